package com.jalberex.video.chat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalberex.video.chat.databinding.ItemGameBannerBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameBannerPicBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameDetailBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameRecentBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameRecentItemBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameTitleBindingImpl;
import com.jalberex.video.chat.databinding.ItemGiftNumberSelectBindingImpl;
import com.jalberex.video.chat.databinding.ItemGiftViewBindingImpl;
import com.jalberex.video.chat.databinding.ItemGuildBarBindingImpl;
import com.jalberex.video.chat.databinding.ItemHeaderBindingImpl;
import com.jalberex.video.chat.databinding.ItemHighFooter60BindingImpl;
import com.jalberex.video.chat.databinding.ItemHighFooter60NoBindingImpl;
import com.jalberex.video.chat.databinding.ItemHotBannerBindingImpl;
import com.jalberex.video.chat.databinding.ItemHotListBindingImpl;
import com.jalberex.video.chat.databinding.ItemInterestLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemInterestTagLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveBackpackGiftBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveChatBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveGiftBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveNormalChatRoomBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveRoomChatNoticeBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveSpeedyGiftBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveVipChatRoomBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveVipTextChatRoomBindingImpl;
import com.jalberex.video.chat.databinding.ItemLoverBindingImpl;
import com.jalberex.video.chat.databinding.ItemMatchRecordListBindingImpl;
import com.jalberex.video.chat.databinding.ItemMemberCenterVipLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemMessageGiftBackpackLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemMessageGiftLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemMessageListLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemMessageNotificationLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemMessageTagsBindingImpl;
import com.jalberex.video.chat.databinding.ItemMinePageFunctionBindingImpl;
import com.jalberex.video.chat.databinding.ItemMoreCityBindingImpl;
import com.jalberex.video.chat.databinding.ItemMultiVoiceLiveRoomFollowListBindingImpl;
import com.jalberex.video.chat.databinding.ItemMultiVoiceLiveRoomListBindingImpl;
import com.jalberex.video.chat.databinding.ItemMultiVoiceMicBindingImpl;
import com.jalberex.video.chat.databinding.ItemMultiVoiceSelectLabelBindingImpl;
import com.jalberex.video.chat.databinding.ItemOnlyButtonBindingImpl;
import com.jalberex.video.chat.databinding.ItemPayDiamondLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemPayTypeLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemPayTypeSubLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemPhotoListEmptyBindingImpl;
import com.jalberex.video.chat.databinding.ItemPhraseListLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfileInformationLableBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfileInterestBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfileLableBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfilePhotoBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfilePhotoFootBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfileShowBindingImpl;
import unnamed.ErrorMessages;

/**
 * Maps layout ids to the binding classes for those layouts, checking the root view's tag first.
 * When a layout is added, renamed or removed, its id, tag string and class must change together in
 * one case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_6 = 6;

  // Creates the binding for internal layout ids 251..300, checking the view's layout tag first.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Each id here stands for exactly one layout file and one binding class. If a number changes
    // here but not where the ids are assigned, views arrive at the wrong case, and that case's tag
    // check then throws. Every case either returns or throws, so no case falls through into the
    // next.
    switch(layoutId) {
      case 251: {
        // The tag is matched by exact string equality. The literal is on the left, so a null tag
        // gives false and reaches the throw below rather than a NullPointerException. This
        // "layout/<name>_0" string on the root view is what ties the view to this id.
        if ("layout/item_game_banner_0".equals(tag)) {
          // The view passed in becomes the root of the new binding. The component is handed to the
          // constructor unchanged, so this method does not check it.
          return new ItemGameBannerBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag throws instead of returning null. This way a view
        // from a different layout is never paired with this binding class. Null is kept for ids
        // this method does not cover.
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_banner is invalid. Received: ", tag));
      }
      case 252: {
        if ("layout/item_game_banner_pic_0".equals(tag)) {
          // Because the match is exact equality rather than a prefix test, item_game_banner and
          // item_game_banner_pic stay apart. The tag "layout/item_game_banner_0" arriving at id
          // 252 throws, even though it is the right tag for 251.
          return new ItemGameBannerPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_banner_pic is invalid. Received: ", tag));
      }
      case 253: {
        if ("layout/item_game_detail_0".equals(tag)) {
          return new ItemGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_detail is invalid. Received: ", tag));
      }
      case 254: {
        if ("layout/item_game_recent_0".equals(tag)) {
          return new ItemGameRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_recent is invalid. Received: ", tag));
      }
      case 255: {
        if ("layout/item_game_recent_item_0".equals(tag)) {
          return new ItemGameRecentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_recent_item is invalid. Received: ", tag));
      }
      case 256: {
        if ("layout/item_game_title_0".equals(tag)) {
          return new ItemGameTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_title is invalid. Received: ", tag));
      }
      case 257: {
        if ("layout/item_gift_number_select_0".equals(tag)) {
          return new ItemGiftNumberSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_gift_number_select is invalid. Received: ", tag));
      }
      case 258: {
        if ("layout/item_gift_view_0".equals(tag)) {
          return new ItemGiftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_gift_view is invalid. Received: ", tag));
      }
      case 259: {
        if ("layout/item_guild_bar_0".equals(tag)) {
          return new ItemGuildBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_guild_bar is invalid. Received: ", tag));
      }
      case 260: {
        if ("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_header is invalid. Received: ", tag));
      }
      case 261: {
        if ("layout/item_high_footer_60_0".equals(tag)) {
          // Worked case: id 261 with tag "layout/item_high_footer_60_0" gives an
          // ItemHighFooter60BindingImpl. The same tag at id 262 throws.
          return new ItemHighFooter60BindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_high_footer_60 is invalid. Received: ", tag));
      }
      case 262: {
        if ("layout/item_high_footer_60_no_0".equals(tag)) {
          // This is the partner of case 261. The tag for item_high_footer_60 reaching id 262 is
          // rejected, so an id and its tag have to be moved together.
          return new ItemHighFooter60NoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_high_footer_60_no is invalid. Received: ", tag));
      }
      case 263: {
        if ("layout/item_hot_banner_0".equals(tag)) {
          return new ItemHotBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_hot_banner is invalid. Received: ", tag));
      }
      case 264: {
        if ("layout/item_hot_list_0".equals(tag)) {
          return new ItemHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_hot_list is invalid. Received: ", tag));
      }
      case 265: {
        if ("layout/item_interest_layout_0".equals(tag)) {
          return new ItemInterestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_interest_layout is invalid. Received: ", tag));
      }
      case 266: {
        if ("layout/item_interest_tag_layout_0".equals(tag)) {
          return new ItemInterestTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_interest_tag_layout is invalid. Received: ", tag));
      }
      case 267: {
        if ("layout/item_live_backpack_gift_0".equals(tag)) {
          return new ItemLiveBackpackGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_backpack_gift is invalid. Received: ", tag));
      }
      case 268: {
        if ("layout/item_live_chat_0".equals(tag)) {
          return new ItemLiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_chat is invalid. Received: ", tag));
      }
      case 269: {
        if ("layout/item_live_gift_0".equals(tag)) {
          return new ItemLiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_gift is invalid. Received: ", tag));
      }
      case 270: {
        if ("layout/item_live_normal_chat_room_0".equals(tag)) {
          return new ItemLiveNormalChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_normal_chat_room is invalid. Received: ", tag));
      }
      case 271: {
        if ("layout/item_live_room_chat_notice_0".equals(tag)) {
          return new ItemLiveRoomChatNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_room_chat_notice is invalid. Received: ", tag));
      }
      case 272: {
        if ("layout/item_live_speedy_gift_0".equals(tag)) {
          return new ItemLiveSpeedyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_speedy_gift is invalid. Received: ", tag));
      }
      case 273: {
        if ("layout/item_live_vip_chat_room_0".equals(tag)) {
          return new ItemLiveVipChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_vip_chat_room is invalid. Received: ", tag));
      }
      case 274: {
        if ("layout/item_live_vip_text_chat_room_0".equals(tag)) {
          return new ItemLiveVipTextChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_vip_text_chat_room is invalid. Received: ", tag));
      }
      case 275: {
        if ("layout/item_lover_0".equals(tag)) {
          return new ItemLoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_lover is invalid. Received: ", tag));
      }
      case 276: {
        if ("layout/item_match_record_list_0".equals(tag)) {
          return new ItemMatchRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_match_record_list is invalid. Received: ", tag));
      }
      case 277: {
        if ("layout/item_member_center_vip_layout_0".equals(tag)) {
          return new ItemMemberCenterVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_member_center_vip_layout is invalid. Received: ", tag));
      }
      case 278: {
        if ("layout/item_message_gift_backpack_layout_0".equals(tag)) {
          return new ItemMessageGiftBackpackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_message_gift_backpack_layout is invalid. Received: ", tag));
      }
      case 279: {
        if ("layout/item_message_gift_layout_0".equals(tag)) {
          return new ItemMessageGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_message_gift_layout is invalid. Received: ", tag));
      }
      case 280: {
        if ("layout/item_message_list_layout_0".equals(tag)) {
          return new ItemMessageListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_message_list_layout is invalid. Received: ", tag));
      }
      case 281: {
        if ("layout/item_message_notification_layout_0".equals(tag)) {
          return new ItemMessageNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_message_notification_layout is invalid. Received: ", tag));
      }
      case 282: {
        if ("layout/item_message_tags_0".equals(tag)) {
          return new ItemMessageTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_message_tags is invalid. Received: ", tag));
      }
      case 283: {
        if ("layout/item_mine_page_function_0".equals(tag)) {
          return new ItemMinePageFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_mine_page_function is invalid. Received: ", tag));
      }
      case 284: {
        if ("layout/item_more_city_0".equals(tag)) {
          return new ItemMoreCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_more_city is invalid. Received: ", tag));
      }
      case 285: {
        if ("layout/item_multi_voice_live_room_follow_list_0".equals(tag)) {
          // item_live_vip_chat_room and item_live_vip_text_chat_room at 274 differ only in the
          // middle of the name. Exact matching keeps a tag for one from binding as the other.
          return new ItemMultiVoiceLiveRoomFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_multi_voice_live_room_follow_list is invalid. Received: ", tag));
      }
      case 286: {
        if ("layout/item_multi_voice_live_room_list_0".equals(tag)) {
          return new ItemMultiVoiceLiveRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_multi_voice_live_room_list is invalid. Received: ", tag));
      }
      case 287: {
        if ("layout/item_multi_voice_mic_0".equals(tag)) {
          // item_multi_voice_live_room_follow_list and item_multi_voice_live_room_list at 286
          // share most of their name. Only the full tag selects between them.
          return new ItemMultiVoiceMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_multi_voice_mic is invalid. Received: ", tag));
      }
      case 288: {
        if ("layout/item_multi_voice_select_label_0".equals(tag)) {
          return new ItemMultiVoiceSelectLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_multi_voice_select_label is invalid. Received: ", tag));
      }
      case 289: {
        if ("layout/item_only_button_0".equals(tag)) {
          return new ItemOnlyButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_only_button is invalid. Received: ", tag));
      }
      case 290: {
        if ("layout/item_pay_diamond_layout_0".equals(tag)) {
          return new ItemPayDiamondLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_pay_diamond_layout is invalid. Received: ", tag));
      }
      case 291: {
        if ("layout/item_pay_type_layout_0".equals(tag)) {
          return new ItemPayTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_pay_type_layout is invalid. Received: ", tag));
      }
      // item_pay_type_sub_layout is separate from item_pay_type_layout at 291. A view from one
      // layout handed in with the other's id throws instead of binding.
      case 292: {
        if ("layout/item_pay_type_sub_layout_0".equals(tag)) {
          return new ItemPayTypeSubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_pay_type_sub_layout is invalid. Received: ", tag));
      }
      case 293: {
        if ("layout/item_photo_list_empty_0".equals(tag)) {
          return new ItemPhotoListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_photo_list_empty is invalid. Received: ", tag));
      }
      case 294: {
        if ("layout/item_phrase_list_layout_0".equals(tag)) {
          return new ItemPhraseListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_phrase_list_layout is invalid. Received: ", tag));
      }
      case 295: {
        if ("layout/item_profile_information_lable_0".equals(tag)) {
          // The tag string, the id and the binding class name must agree with the layout file name
          // character for character. The spelling item_profile_information_lable is part of that
          // match and is used as written.
          return new ItemProfileInformationLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_information_lable is invalid. Received: ", tag));
      }
      case 296: {
        if ("layout/item_profile_interest_0".equals(tag)) {
          return new ItemProfileInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_interest is invalid. Received: ", tag));
      }
      case 297: {
        if ("layout/item_profile_lable_0".equals(tag)) {
          // Same rule as case 295. "layout/item_profile_lable_0" must match exactly, and a tag
          // spelled any other way throws here.
          return new ItemProfileLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_lable is invalid. Received: ", tag));
      }
      case 298: {
        if ("layout/item_profile_photo_0".equals(tag)) {
          return new ItemProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_photo is invalid. Received: ", tag));
      }
      case 299: {
        if ("layout/item_profile_photo_foot_0".equals(tag)) {
          // item_profile_photo_foot is matched apart from item_profile_photo at 298. Neither tag
          // is accepted at the other's id.
          return new ItemProfilePhotoFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_photo_foot is invalid. Received: ", tag));
      }
      // Case 300 is the top of this method's range. With 251 as the bottom, it covers 50 ids, one
      // per case.
      case 300: {
        if ("layout/item_profile_show_0".equals(tag)) {
          return new ItemProfileShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_show is invalid. Received: ", tag));
      }
      // Ids outside 251..300 land here. Null tells the caller that this range does not own the id,
      // so it is not an error on its own. For example, id 250 or 301 returns null, while id 260
      // with a bad tag throws.
      default:
        return null;
    }
  }
}
