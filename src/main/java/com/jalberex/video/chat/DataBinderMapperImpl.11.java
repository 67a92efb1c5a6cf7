package com.jalberex.video.chat;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import com.videochat.video.R;
import java.util.HashMap;

import unnamed.LayoutMapFiller;

/**
 * Holds the lookup tables this DataBinderMapper uses to go from a root-view tag to a layout id,
 * and from a variable id to its name. Both tables live in static nested holders, so each is built
 * the first time its holder class is used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_DIALOGSELECT = 44;

  /**
   * Lookup table from the tag on a binding layout's root view back to that layout's resource id.
   * It is built once, when the class is first initialized, and never changes afterwards inside
   * this class.
   */
  public static class LayoutIdMap{

    /**
     * Maps a root-view tag of the form "layout/<name>_0" to the R.layout id of that layout. A
     * lookup must use the full tag, including the "_0" suffix. HashMap.get returns null for any
     * tag not listed here, including a null tag, so callers have to handle a missing id.
     */
    public static final HashMap<String, Integer> idsByTag;

    static {
      // The capacity 373 equals the number of tags stored below: 93 batched calls of four pairs
      // each give 372, plus the single put at the end. With HashMap's default load factor of 0.75,
      // a request for 373 rounds up to a 512-slot table with a resize threshold of 384, so filling
      // this map never triggers a rehash. Adding more than 11 layouts would pass that threshold;
      // raise the number if the list grows.
      HashMap<String, Integer> ids = new HashMap<>(373);

      // Each call takes the first layout id before the map, then its tag, then three more id/tag
      // pairs in the same order. Swapping an id and a tag, or pairing a tag with a neighbouring
      // id, would map that tag to the wrong layout and leave no error.
      LayoutMapFiller.fillLayoutIds(R.layout.activity_password_reset, ids, "layout/activity_password_reset_0", R.layout.activity_user_pass_login, "layout/activity_user_pass_login_0", R.layout.backpack_list_item, "layout/backpack_list_item_0", R.layout.backpack_receive_list_item, "layout/backpack_receive_list_item_0");

      // The tags are listed in alphabetical order of the layout name. That order only helps when
      // scanning by eye; a HashMap ignores it. Two calls supplying the same tag would leave
      // whichever id was stored last.
      LayoutMapFiller.fillLayoutIds(R.layout.base_dialog_layout, ids, "layout/base_dialog_layout_0", R.layout.car_show_layout, "layout/car_show_layout_0", R.layout.common_layout_online_status, "layout/common_layout_online_status_0", R.layout.common_layout_small_online_status, "layout/common_layout_small_online_status_0");

      LayoutMapFiller.fillLayoutIds(R.layout.common_recyclerview_layout, ids, "layout/common_recyclerview_layout_0", R.layout.common_toolbar_layout, "layout/common_toolbar_layout_0", R.layout.custom_info_contents, "layout/custom_info_contents_0", R.layout.jalberex_match_call, "layout/jalberex_match_call_0");

      LayoutMapFiller.fillLayoutIds(R.layout.jalberex_match_call_b, ids, "layout/jalberex_match_call_b_0", R.layout.jalberex_match_hi, "layout/jalberex_match_hi_0", R.layout.jalberex_match_hi_b, "layout/jalberex_match_hi_b_0", R.layout.jalberex_match_icon_item, "layout/jalberex_match_icon_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.jalberex_match_question, ids, "layout/jalberex_match_question_0", R.layout.jalberex_match_question_b, "layout/jalberex_match_question_b_0", R.layout.jalberex_match_robot_text, "layout/jalberex_match_robot_text_0", R.layout.jalberex_match_robot_text_b, "layout/jalberex_match_robot_text_b_0");

      LayoutMapFiller.fillLayoutIds(R.layout.jalberex_match_user_text, ids, "layout/jalberex_match_user_text_0", R.layout.dialog_chat_page_say_hi, "layout/dialog_chat_page_say_hi_0", R.layout.dialog_common_center, "layout/dialog_common_center_0", R.layout.dialog_common_live_over, "layout/dialog_common_live_over_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_common_normal, ids, "layout/dialog_common_normal_0", R.layout.dialog_common_red_envelop_reminder, "layout/dialog_common_red_envelop_reminder_0", R.layout.dialog_diamond_or_vip, "layout/dialog_diamond_or_vip_0", R.layout.dialog_discount_diamond, "layout/dialog_discount_diamond_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_female_guide, ids, "layout/dialog_female_guide_0", R.layout.dialog_game_more, "layout/dialog_game_more_0", R.layout.dialog_get_ticket, "layout/dialog_get_ticket_0", R.layout.dialog_get_ticket_des, "layout/dialog_get_ticket_des_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_gift_select_number, ids, "layout/dialog_gift_select_number_0", R.layout.dialog_guide_live, "layout/dialog_guide_live_0", R.layout.dialog_invite_complete_userinfo, "layout/dialog_invite_complete_userinfo_0", R.layout.dialog_live_inner_ranking, "layout/dialog_live_inner_ranking_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_log_upload, ids, "layout/dialog_log_upload_0", R.layout.dialog_login_error, "layout/dialog_login_error_0", R.layout.dialog_match_rule, "layout/dialog_match_rule_0", R.layout.dialog_permission_layout, "layout/dialog_permission_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_register_protocol_layout, ids, "layout/dialog_register_protocol_layout_0", R.layout.dialog_report, "layout/dialog_report_0", R.layout.dialog_report_item, "layout/dialog_report_item_0", R.layout.dialog_select, "layout/dialog_select_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_select_interest, ids, "layout/dialog_select_interest_0", R.layout.dialog_select_interest_item, "layout/dialog_select_interest_item_0", R.layout.dialog_select_title, "layout/dialog_select_title_0", R.layout.dialog_timer, "layout/dialog_timer_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_turn_on_message_notification, ids, "layout/dialog_turn_on_message_notification_0", R.layout.dialog_update_layout, "layout/dialog_update_layout_0", R.layout.dialog_upload_avatar, "layout/dialog_upload_avatar_0", R.layout.dialog_video_comment_edit, "layout/dialog_video_comment_edit_0");

      LayoutMapFiller.fillLayoutIds(R.layout.flag_item, ids, "layout/flag_item_0", R.layout.fragment_about, "layout/fragment_about_0", R.layout.fragment_add_phrase_dialog, "layout/fragment_add_phrase_dialog_0", R.layout.fragment_album, "layout/fragment_album_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_album_edit, ids, "layout/fragment_album_edit_0", R.layout.fragment_album_edit_item, "layout/fragment_album_edit_item_0", R.layout.fragment_album_edit_play_item, "layout/fragment_album_edit_play_item_0", R.layout.fragment_album_item, "layout/fragment_album_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_album_preview, ids, "layout/fragment_album_preview_0", R.layout.fragment_album_preview_item, "layout/fragment_album_preview_item_0", R.layout.fragment_auto_message_layout, "layout/fragment_auto_message_layout_0", R.layout.fragment_avatar_content, "layout/fragment_avatar_content_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_backpack, ids, "layout/fragment_backpack_0", R.layout.fragment_backpack_receive, "layout/fragment_backpack_receive_0", R.layout.fragment_bind_phone, "layout/fragment_bind_phone_0", R.layout.fragment_camera, "layout/fragment_camera_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_change_environment_layout, ids, "layout/fragment_change_environment_layout_0", R.layout.fragment_chat_page, "layout/fragment_chat_page_0", R.layout.fragment_chat_page_more_info_layout, "layout/fragment_chat_page_more_info_layout_0", R.layout.fragment_checkstand_layout, "layout/fragment_checkstand_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_checkstand_new_layout, ids, "layout/fragment_checkstand_new_layout_0", R.layout.fragment_child_recommend, "layout/fragment_child_recommend_0", R.layout.fragment_chlid_ranking, "layout/fragment_chlid_ranking_0", R.layout.fragment_comments_dialog_layout, "layout/fragment_comments_dialog_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_comments_guide_dialog_layout, ids, "layout/fragment_comments_guide_dialog_layout_0", R.layout.fragment_common_gift, "layout/fragment_common_gift_0", R.layout.fragment_contributor, "layout/fragment_contributor_0", R.layout.fragment_coverselect, "layout/fragment_coverselect_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_crop, ids, "layout/fragment_crop_0", R.layout.fragment_customer_service, "layout/fragment_customer_service_0", R.layout.fragment_date, "layout/fragment_date_0", R.layout.fragment_date_detail, "layout/fragment_date_detail_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_date_detail_item, ids, "layout/fragment_date_detail_item_0", R.layout.fragment_diamond_center, "layout/fragment_diamond_center_0", R.layout.fragment_diamond_dialog, "layout/fragment_diamond_dialog_0", R.layout.fragment_diamond_popup_dialog, "layout/fragment_diamond_popup_dialog_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_discover, ids, "layout/fragment_discover_0", R.layout.fragment_edit_autograph, "layout/fragment_edit_autograph_0", R.layout.fragment_edit_info, "layout/fragment_edit_info_0", R.layout.fragment_edit_interest, "layout/fragment_edit_interest_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_edit_name, ids, "layout/fragment_edit_name_0", R.layout.fragment_empty, "layout/fragment_empty_0", R.layout.fragment_feed_back_layout, "layout/fragment_feed_back_layout_0", R.layout.fragment_first_protocol, "layout/fragment_first_protocol_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_follow, ids, "layout/fragment_follow_0", R.layout.fragment_follow_detail, "layout/fragment_follow_detail_0", R.layout.fragment_follow_item, "layout/fragment_follow_item_0", R.layout.fragment_follow_list, "layout/fragment_follow_list_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_friend, ids, "layout/fragment_friend_0", R.layout.fragment_game_more_dialog, "layout/fragment_game_more_dialog_0", R.layout.fragment_game_new, "layout/fragment_game_new_0", R.layout.fragment_get_gift_layout, "layout/fragment_get_gift_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_get_video_gift_layout, ids, "layout/fragment_get_video_gift_layout_0", R.layout.fragment_gift, "layout/fragment_gift_0", R.layout.fragment_hot_list, "layout/fragment_hot_list_0", R.layout.fragment_hour_rank, "layout/fragment_hour_rank_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_inner_album, ids, "layout/fragment_inner_album_0", R.layout.fragment_inner_match_record, "layout/fragment_inner_match_record_0", R.layout.fragment_inner_show_live, "layout/fragment_inner_show_live_0", R.layout.fragment_interest_tag, "layout/fragment_interest_tag_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_knapsack, ids, "layout/fragment_knapsack_0", R.layout.fragment_knapsack_call, "layout/fragment_knapsack_call_0", R.layout.fragment_knapsack_gift, "layout/fragment_knapsack_gift_0", R.layout.fragment_knapsack_picture_frame, "layout/fragment_knapsack_picture_frame_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_live, ids, "layout/fragment_live_0", R.layout.fragment_live_chat, "layout/fragment_live_chat_0", R.layout.fragment_live_end, "layout/fragment_live_end_0", R.layout.fragment_live_gift, "layout/fragment_live_gift_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_live_notice_board, ids, "layout/fragment_live_notice_board_0", R.layout.fragment_live_over_fragment, "layout/fragment_live_over_fragment_0", R.layout.fragment_lover, "layout/fragment_lover_0", R.layout.fragment_lover_item, "layout/fragment_lover_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_lover_record, ids, "layout/fragment_lover_record_0", R.layout.fragment_lover_record_item, "layout/fragment_lover_record_item_0", R.layout.fragment_main, "layout/fragment_main_0", R.layout.fragment_mall, "layout/fragment_mall_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_mall_car, ids, "layout/fragment_mall_car_0", R.layout.fragment_mall_picture_frame, "layout/fragment_mall_picture_frame_0", R.layout.fragment_match_game, "layout/fragment_match_game_0", R.layout.fragment_match_main, "layout/fragment_match_main_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_match_record, ids, "layout/fragment_match_record_0", R.layout.fragment_matching, "layout/fragment_matching_0", R.layout.fragment_member_center_two, "layout/fragment_member_center_two_0", R.layout.fragment_message, "layout/fragment_message_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_message_edit_dialog_layout, ids, "layout/fragment_message_edit_dialog_layout_0", R.layout.fragment_message_gift_layout, "layout/fragment_message_gift_layout_0", R.layout.fragment_message_manager, "layout/fragment_message_manager_0", R.layout.fragment_message_read_all_dialog_layout, "layout/fragment_message_read_all_dialog_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_mine_new, ids, "layout/fragment_mine_new_0", R.layout.fragment_multi_chat, "layout/fragment_multi_chat_0", R.layout.fragment_multi_room_list, "layout/fragment_multi_room_list_0", R.layout.fragment_notice, "layout/fragment_notice_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_notice_item, ids, "layout/fragment_notice_item_0", R.layout.fragment_pay_status, "layout/fragment_pay_status_0", R.layout.fragment_perfect_dialog_item, "layout/fragment_perfect_dialog_item_0", R.layout.fragment_perfect_dialog_layout, "layout/fragment_perfect_dialog_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_phone_register_login, ids, "layout/fragment_phone_register_login_0", R.layout.fragment_phonecall, "layout/fragment_phonecall_0", R.layout.fragment_photo_preview, "layout/fragment_photo_preview_0", R.layout.fragment_phrase_layout, "layout/fragment_phrase_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_preview, ids, "layout/fragment_preview_0", R.layout.fragment_princess_upload_video, "layout/fragment_princess_upload_video_0", R.layout.fragment_privacy_setting_unregister, "layout/fragment_privacy_setting_unregister_0", R.layout.fragment_profile_head, "layout/fragment_profile_head_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_profile_information, ids, "layout/fragment_profile_information_0", R.layout.fragment_profile_md, "layout/fragment_profile_md_0", R.layout.fragment_profile_show, "layout/fragment_profile_show_0", R.layout.fragment_props_mall, "layout/fragment_props_mall_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_qa_message_layout, ids, "layout/fragment_qa_message_layout_0", R.layout.fragment_ranking, "layout/fragment_ranking_0", R.layout.fragment_ranking_detail, "layout/fragment_ranking_detail_0", R.layout.fragment_recharge_dialog_layout, "layout/fragment_recharge_dialog_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_recharge_list, ids, "layout/fragment_recharge_list_0", R.layout.fragment_recommend_and_same_city, "layout/fragment_recommend_and_same_city_0", R.layout.fragment_recommend_banner, "layout/fragment_recommend_banner_0", R.layout.fragment_recommend_item, "layout/fragment_recommend_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_recommend_list, ids, "layout/fragment_recommend_list_0", R.layout.fragment_recommend_more_country, "layout/fragment_recommend_more_country_0", R.layout.fragment_recommend_select_country, "layout/fragment_recommend_select_country_0", R.layout.fragment_record, "layout/fragment_record_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_record_publish, ids, "layout/fragment_record_publish_0", R.layout.fragment_record_reward, "layout/fragment_record_reward_0", R.layout.fragment_register_birthday, "layout/fragment_register_birthday_0", R.layout.fragment_register_check_permission, "layout/fragment_register_check_permission_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_register_choose_interest, ids, "layout/fragment_register_choose_interest_0", R.layout.fragment_register_gender, "layout/fragment_register_gender_0", R.layout.fragment_register_name, "layout/fragment_register_name_0", R.layout.fragment_register_success, "layout/fragment_register_success_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_register_upload_head_img, ids, "layout/fragment_register_upload_head_img_0", R.layout.fragment_register_user_info, "layout/fragment_register_user_info_0", R.layout.fragment_register_userinfo_contain, "layout/fragment_register_userinfo_contain_0", R.layout.fragment_report_dialog_layout, "layout/fragment_report_dialog_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_report_layout, ids, "layout/fragment_report_layout_0", R.layout.fragment_rob_order, "layout/fragment_rob_order_0", R.layout.fragment_same_city, "layout/fragment_same_city_0", R.layout.fragment_same_city_item, "layout/fragment_same_city_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_select_country, ids, "layout/fragment_select_country_0", R.layout.fragment_select_country_guide, "layout/fragment_select_country_guide_0", R.layout.fragment_select_login_register, "layout/fragment_select_login_register_0", R.layout.fragment_select_man_info, "layout/fragment_select_man_info_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_select_phone_country, ids, "layout/fragment_select_phone_country_0", R.layout.fragment_setting, "layout/fragment_setting_0", R.layout.fragment_setting_privacy, "layout/fragment_setting_privacy_0", R.layout.fragment_show_list, "layout/fragment_show_list_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_show_live, ids, "layout/fragment_show_live_0", R.layout.fragment_splash, "layout/fragment_splash_0", R.layout.fragment_user_location_layout, "layout/fragment_user_location_layout_0", R.layout.fragment_video_publish, "layout/fragment_video_publish_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_video_red_envelope_layout, ids, "layout/fragment_video_red_envelope_layout_0", R.layout.fragment_videoclip, "layout/fragment_videoclip_0", R.layout.fragment_vip_dialog, "layout/fragment_vip_dialog_0", R.layout.fragment_visitor, "layout/fragment_visitor_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_visitor_item, ids, "layout/fragment_visitor_item_0", R.layout.fragment_voice_chat, "layout/fragment_voice_chat_0", R.layout.fragment_voice_preview, "layout/fragment_voice_preview_0", R.layout.fragment_voice_record, "layout/fragment_voice_record_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_webview, ids, "layout/fragment_webview_0", R.layout.gift_show_layout, "layout/gift_show_layout_0", R.layout.gift_wheatbit_item, "layout/gift_wheatbit_item_0", R.layout.item_album, "layout/item_album_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_album_add, ids, "layout/item_album_add_0", R.layout.item_auto_message_img, "layout/item_auto_message_img_0", R.layout.item_auto_message_qa, "layout/item_auto_message_qa_0", R.layout.item_auto_message_qa_layout, "layout/item_auto_message_qa_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_auto_message_text, ids, "layout/item_auto_message_text_0", R.layout.item_auto_message_voice, "layout/item_auto_message_voice_0", R.layout.item_car_title, "layout/item_car_title_0", R.layout.item_chat_call_message_layout, "layout/item_chat_call_message_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_chat_incoming_layout, ids, "layout/item_chat_incoming_layout_0", R.layout.item_chat_receive_gift_message_layout, "layout/item_chat_receive_gift_message_layout_0", R.layout.item_chat_receive_img_message_layout, "layout/item_chat_receive_img_message_layout_0", R.layout.item_chat_receive_sys_group_message_layout, "layout/item_chat_receive_sys_group_message_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_chat_receive_sys_group_text_message_layout, ids, "layout/item_chat_receive_sys_group_text_message_layout_0", R.layout.item_chat_receive_text_message_layout, "layout/item_chat_receive_text_message_layout_0", R.layout.item_chat_receive_video_gift_message_layout, "layout/item_chat_receive_video_gift_message_layout_0", R.layout.item_chat_receive_video_message_layout, "layout/item_chat_receive_video_message_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_chat_receive_voice_message_layout, ids, "layout/item_chat_receive_voice_message_layout_0", R.layout.item_chat_red_packet_tip_layout, "layout/item_chat_red_packet_tip_layout_0", R.layout.item_chat_send_gift_message_layout, "layout/item_chat_send_gift_message_layout_0", R.layout.item_chat_send_img_message_layout, "layout/item_chat_send_img_message_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_chat_send_text_message_layout, ids, "layout/item_chat_send_text_message_layout_0", R.layout.item_chat_send_video_gift_message_layout, "layout/item_chat_send_video_gift_message_layout_0", R.layout.item_chat_send_video_message_layout, "layout/item_chat_send_video_message_layout_0", R.layout.item_chat_send_voice_message_layout, "layout/item_chat_send_voice_message_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_chat_system_empty_message_layout, ids, "layout/item_chat_system_empty_message_layout_0", R.layout.item_chat_system_message_layout, "layout/item_chat_system_message_layout_0", R.layout.item_chat_user_big_msg, "layout/item_chat_user_big_msg_0", R.layout.item_complete_information_layout, "layout/item_complete_information_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_contributor, ids, "layout/item_contributor_0", R.layout.item_date_more, "layout/item_date_more_0", R.layout.item_diamond_dialog_list_layout, "layout/item_diamond_dialog_list_layout_0", R.layout.item_diamond_special, "layout/item_diamond_special_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_discover_card, ids, "layout/item_discover_card_0", R.layout.item_discover_country, "layout/item_discover_country_0", R.layout.item_empty, "layout/item_empty_0", R.layout.item_follow_list, "layout/item_follow_list_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_footer, ids, "layout/item_footer_0", R.layout.item_friend_header_layout, "layout/item_friend_header_layout_0", R.layout.item_game_banner, "layout/item_game_banner_0", R.layout.item_game_banner_pic, "layout/item_game_banner_pic_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_game_detail, ids, "layout/item_game_detail_0", R.layout.item_game_recent, "layout/item_game_recent_0", R.layout.item_game_recent_item, "layout/item_game_recent_item_0", R.layout.item_game_title, "layout/item_game_title_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_gift_number_select, ids, "layout/item_gift_number_select_0", R.layout.item_gift_view, "layout/item_gift_view_0", R.layout.item_guild_bar, "layout/item_guild_bar_0", R.layout.item_header, "layout/item_header_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_high_footer_60, ids, "layout/item_high_footer_60_0", R.layout.item_high_footer_60_no, "layout/item_high_footer_60_no_0", R.layout.item_hot_banner, "layout/item_hot_banner_0", R.layout.item_hot_list, "layout/item_hot_list_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_interest_layout, ids, "layout/item_interest_layout_0", R.layout.item_interest_tag_layout, "layout/item_interest_tag_layout_0", R.layout.item_live_backpack_gift, "layout/item_live_backpack_gift_0", R.layout.item_live_chat, "layout/item_live_chat_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_live_gift, ids, "layout/item_live_gift_0", R.layout.item_live_normal_chat_room, "layout/item_live_normal_chat_room_0", R.layout.item_live_room_chat_notice, "layout/item_live_room_chat_notice_0", R.layout.item_live_speedy_gift, "layout/item_live_speedy_gift_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_live_vip_chat_room, ids, "layout/item_live_vip_chat_room_0", R.layout.item_live_vip_text_chat_room, "layout/item_live_vip_text_chat_room_0", R.layout.item_lover, "layout/item_lover_0", R.layout.item_match_record_list, "layout/item_match_record_list_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_member_center_vip_layout, ids, "layout/item_member_center_vip_layout_0", R.layout.item_message_gift_backpack_layout, "layout/item_message_gift_backpack_layout_0", R.layout.item_message_gift_layout, "layout/item_message_gift_layout_0", R.layout.item_message_list_layout, "layout/item_message_list_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_message_notification_layout, ids, "layout/item_message_notification_layout_0", R.layout.item_message_tags, "layout/item_message_tags_0", R.layout.item_mine_page_function, "layout/item_mine_page_function_0", R.layout.item_more_city, "layout/item_more_city_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_multi_voice_live_room_follow_list, ids, "layout/item_multi_voice_live_room_follow_list_0", R.layout.item_multi_voice_live_room_list, "layout/item_multi_voice_live_room_list_0", R.layout.item_multi_voice_mic, "layout/item_multi_voice_mic_0", R.layout.item_multi_voice_select_label, "layout/item_multi_voice_select_label_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_only_button, ids, "layout/item_only_button_0", R.layout.item_pay_diamond_layout, "layout/item_pay_diamond_layout_0", R.layout.item_pay_type_layout, "layout/item_pay_type_layout_0", R.layout.item_pay_type_sub_layout, "layout/item_pay_type_sub_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_photo_list_empty, ids, "layout/item_photo_list_empty_0", R.layout.item_phrase_list_layout, "layout/item_phrase_list_layout_0", R.layout.item_profile_information_lable, "layout/item_profile_information_lable_0", R.layout.item_profile_interest, "layout/item_profile_interest_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_profile_lable, ids, "layout/item_profile_lable_0", R.layout.item_profile_photo, "layout/item_profile_photo_0", R.layout.item_profile_photo_foot, "layout/item_profile_photo_foot_0", R.layout.item_profile_show, "layout/item_profile_show_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_qa_message_layout, ids, "layout/item_qa_message_layout_0", R.layout.item_ranking, "layout/item_ranking_0", R.layout.item_ranking_footer, "layout/item_ranking_footer_0", R.layout.item_ranking_vocie_live_footer, "layout/item_ranking_vocie_live_footer_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_receive_hello, ids, "layout/item_receive_hello_0", R.layout.item_recharge_layout, "layout/item_recharge_layout_0", R.layout.item_recommend_v2, "layout/item_recommend_v2_0", R.layout.item_report_type_layout, "layout/item_report_type_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_select_country, ids, "layout/item_select_country_0", R.layout.item_send_hello, "layout/item_send_hello_0", R.layout.item_show_list, "layout/item_show_list_0", R.layout.item_show_video, "layout/item_show_video_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_state_end_photo_list, ids, "layout/item_state_end_photo_list_0", R.layout.item_video_chat_gift_message, "layout/item_video_chat_gift_message_0", R.layout.item_video_chat_system_message, "layout/item_video_chat_system_message_0", R.layout.item_video_chat_text_message, "layout/item_video_chat_text_message_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_video_envelope_gift, ids, "layout/item_video_envelope_gift_0", R.layout.item_vip_dialog_list_layout, "layout/item_vip_dialog_list_layout_0", R.layout.item_vip_introduction, "layout/item_vip_introduction_0", R.layout.item_voice_demo, "layout/item_voice_demo_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_voice_gift, ids, "layout/item_voice_gift_0", R.layout.layout_date_picker, "layout/layout_date_picker_0", R.layout.layout_diamond_balance, "layout/layout_diamond_balance_0", R.layout.layout_diamond_balance_old, "layout/layout_diamond_balance_old_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_discover_guide, ids, "layout/layout_discover_guide_0", R.layout.layout_discover_selector_country, "layout/layout_discover_selector_country_0", R.layout.layout_gift_bottom_chat, "layout/layout_gift_bottom_chat_0", R.layout.layout_gift_dialog_bottom_bar_live, "layout/layout_gift_dialog_bottom_bar_live_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_gift_mutli_play, ids, "layout/layout_gift_mutli_play_0", R.layout.layout_gift_panel, "layout/layout_gift_panel_0", R.layout.layout_guide_match_mute, "layout/layout_guide_match_mute_0", R.layout.layout_like_status_anim, "layout/layout_like_status_anim_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_list_empty, ids, "layout/layout_list_empty_0", R.layout.layout_live_phone, "layout/layout_live_phone_0", R.layout.layout_live_room_rankbar, "layout/layout_live_room_rankbar_0", R.layout.layout_live_status, "layout/layout_live_status_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_match_play_a, ids, "layout/layout_match_play_a_0", R.layout.layout_match_play_b, "layout/layout_match_play_b_0", R.layout.layout_match_price, "layout/layout_match_price_0", R.layout.layout_match_state_end, "layout/layout_match_state_end_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_match_vip_price, ids, "layout/layout_match_vip_price_0", R.layout.layout_matching_head, "layout/layout_matching_head_0", R.layout.layout_multi_noface_blur, "layout/layout_multi_noface_blur_0", R.layout.layout_multi_send_gift_button, "layout/layout_multi_send_gift_button_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_person_list_empty, ids, "layout/layout_person_list_empty_0", R.layout.layout_pk_user, "layout/layout_pk_user_0", R.layout.layout_pre_match, "layout/layout_pre_match_0", R.layout.layout_profile_img_item, "layout/layout_profile_img_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_profile_photo_album, ids, "layout/layout_profile_photo_album_0", R.layout.layout_profile_show_header, "layout/layout_profile_show_header_0", R.layout.layout_register_bottom_bar, "layout/layout_register_bottom_bar_0", R.layout.layout_register_permission, "layout/layout_register_permission_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_register_title, ids, "layout/layout_register_title_0", R.layout.layout_setting_item, "layout/layout_setting_item_0", R.layout.layout_vip_desc, "layout/layout_vip_desc_0", R.layout.layout_vip_desc_use_logic, "layout/layout_vip_desc_use_logic_0");

      LayoutMapFiller.fillLayoutIds(R.layout.live_video_layout, ids, "layout/live_video_layout_0", R.layout.main_prompt_dialog, "layout/main_prompt_dialog_0", R.layout.mall_car_grid_item, "layout/mall_car_grid_item_0", R.layout.mall_car_item, "layout/mall_car_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.mall_pic_grid_item, ids, "layout/mall_pic_grid_item_0", R.layout.mall_pic_item, "layout/mall_pic_item_0", R.layout.match_history_fragment, "layout/match_history_fragment_0", R.layout.match_history_top_item, "layout/match_history_top_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.match_history_user, ids, "layout/match_history_user_0", R.layout.pop_payment_bank_list, "layout/pop_payment_bank_list_0", R.layout.rating_label, "layout/rating_label_0", R.layout.recommend_other_country_title_item, "layout/recommend_other_country_title_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.recommend_select_country_item, ids, "layout/recommend_select_country_item_0", R.layout.window_beautify_config, "layout/window_beautify_config_0", R.layout.window_phonecall_rating, "layout/window_phonecall_rating_0", R.layout.xpop_car_layout, "layout/xpop_car_layout_0");

      // This layout is added with a plain put because 373 tags split into 93 groups of four with
      // one left over. Any further layout can go here or into a new batched call, as long as its
      // tag and id are paired correctly.
      ids.put("layout/xpop_user_level_hint_0", R.layout.xpop_user_level_hint);
      // The field is assigned only after every tag has been inserted, so readers never see a
      // partly filled map. Class initialization runs this block once, and the assignment becomes
      // visible to every thread that touches the class afterwards.
      idsByTag = ids;
    }

    /**
     * This holder only carries the static table and is not meant to be instantiated.
     */
    private LayoutIdMap() {
    }

  }

  /**
   * Lookup table from a binding variable id to its name, built once during class initialization.
   */
  public static class VariableNameMap {

    /**
     * Maps a binding variable id to the name of that variable. SparseArray.get returns null for an
     * id outside 0..63, so a caller converting an unknown id receives null, not an exception.
     */
    public static final SparseArray<String> variableNames;

    static {
      // There are 64 entries, keys 0 through 63, so the initial capacity of 64 holds them all
      // without the SparseArray growing.
      SparseArray<String> names = new SparseArray<>(64);
      // Id 0 is the "_all" entry, which is kept apart from the named variables. Every id from 1 to
      // 63 is tied to one real variable name.
      names.put(0, "_all");
      // From 1 upward, the names are in ascending alphabetical order and the ids are consecutive.
      // Inserting a name in the middle would shift every later id by one, so each number must
      // still agree with the variable ids used by the binding classes.
      names.put(1, "adapter");
      names.put(2, "addCoverUrl");
      names.put(3, "avatar");
      names.put(4, "bAdapter");
      names.put(5, "beans");
      names.put(6, "beginLiveTime");
      names.put(7, "blur");
      names.put(8, "click");
      names.put(9, "clickImpl");
      names.put(10, "clickListener");
      names.put(11, "coin");
      names.put(12, "config");
      names.put(13, "data");
      names.put(14, "desc");
      names.put(15, "diamonds");
      names.put(16, "emptyItem");
      names.put(17, "entity");
      names.put(18, "evaluate");
      names.put(19, "followStatus");
      names.put(20, "force");
      names.put(21, "gender");
      names.put(22, "hAdapter");
      names.put(23, "index");
      names.put(24, "isSelect");
      names.put(25, "item");
      names.put(26, "item1");
      names.put(27, "item2");
      names.put(28, "item3");
      names.put(29, "item4");
      names.put(30, "itemIcon");
      names.put(31, "itemTitle");
      names.put(32, "labelEntity");
      names.put(33, "like");
      names.put(34, "lock");
      names.put(35, "mergeUrl");
      names.put(36, "moduleAdapter");
      names.put(37, "money");
      names.put(38, "mostLength");
      names.put(39, "name");
      names.put(40, "number");
      names.put(41, "one");
      names.put(42, "openBeauty");
      names.put(43, "overTime");
      names.put(44, "position");
      names.put(45, "privacy");
      names.put(46, "profile");
      names.put(47, "realRes");
      names.put(48, "realText");
      names.put(49, "recordState");
      names.put(50, "scrollOnCenter");
      names.put(51, "secret");
      names.put(52, "select");
      names.put(53, "state");
      names.put(54, "tabClick");
      names.put(55, "three");
      names.put(56, "title");
      names.put(57, "totalAudienceNum");
      names.put(58, "translate");
      names.put(59, "two");
      names.put(60, "user");
      names.put(61, "view");
      names.put(62, "visibility");
      names.put(63, "vm");
      // The array is fully populated before it is published through the static field, for the same
      // reason as idsByTag above. Keys are put in ascending order, so each put lands at the end of
      // SparseArray's sorted key array and nothing has to shift.
      variableNames = names;
    }

    /**
     * This holder only carries the static table and is not meant to be instantiated.
     */
    private VariableNameMap() {
    }
  }
}
