package com.jalberex.video.chat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalberex.video.chat.databinding.ItemQaMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemRankingBindingImpl;
import com.jalberex.video.chat.databinding.ItemRankingFooterBindingImpl;
import com.jalberex.video.chat.databinding.ItemRankingVocieLiveFooterBindingImpl;
import com.jalberex.video.chat.databinding.ItemReceiveHelloBindingImpl;
import com.jalberex.video.chat.databinding.ItemRechargeLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemRecommendV2BindingImpl;
import com.jalberex.video.chat.databinding.ItemReportTypeLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemSelectCountryBindingImpl;
import com.jalberex.video.chat.databinding.ItemSendHelloBindingImpl;
import com.jalberex.video.chat.databinding.ItemShowListBindingImpl;
import com.jalberex.video.chat.databinding.ItemShowVideoBindingImpl;
import com.jalberex.video.chat.databinding.ItemStateEndPhotoListBindingImpl;
import com.jalberex.video.chat.databinding.ItemVideoChatGiftMessageBindingImpl;
import com.jalberex.video.chat.databinding.ItemVideoChatSystemMessageBindingImpl;
import com.jalberex.video.chat.databinding.ItemVideoChatTextMessageBindingImpl;
import com.jalberex.video.chat.databinding.ItemVideoEnvelopeGiftBindingImpl;
import com.jalberex.video.chat.databinding.ItemVipDialogListLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemVipIntroductionBindingImpl;
import com.jalberex.video.chat.databinding.ItemVoiceDemoBindingImpl;
import com.jalberex.video.chat.databinding.ItemVoiceGiftBindingImpl;
import com.jalberex.video.chat.databinding.LayoutDatePickerBindingImpl;
import com.jalberex.video.chat.databinding.LayoutDiamondBalanceBindingImpl;
import com.jalberex.video.chat.databinding.LayoutDiamondBalanceOldBindingImpl;
import com.jalberex.video.chat.databinding.LayoutDiscoverGuideBindingImpl;
import com.jalberex.video.chat.databinding.LayoutDiscoverSelectorCountryBindingImpl;
import com.jalberex.video.chat.databinding.LayoutGiftBottomChatBindingImpl;
import com.jalberex.video.chat.databinding.LayoutGiftDialogBottomBarLiveBindingImpl;
import com.jalberex.video.chat.databinding.LayoutGiftMutliPlayBindingImpl;
import com.jalberex.video.chat.databinding.LayoutGiftPanelBindingImpl;
import com.jalberex.video.chat.databinding.LayoutGuideMatchMuteBindingImpl;
import com.jalberex.video.chat.databinding.LayoutLikeStatusAnimBindingImpl;
import com.jalberex.video.chat.databinding.LayoutListEmptyBindingImpl;
import com.jalberex.video.chat.databinding.LayoutLivePhoneBindingImpl;
import com.jalberex.video.chat.databinding.LayoutLiveRoomRankbarBindingImpl;
import com.jalberex.video.chat.databinding.LayoutLiveStatusBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchPlayABindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchPlayBBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchPriceBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchStateEndBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchVipPriceBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchingHeadBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMultiNofaceBlurBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMultiSendGiftButtonBindingImpl;
import com.jalberex.video.chat.databinding.LayoutPersonListEmptyBindingImpl;
import com.jalberex.video.chat.databinding.LayoutPkUserBindingImpl;
import com.jalberex.video.chat.databinding.LayoutPreMatchBindingImpl;
import com.jalberex.video.chat.databinding.LayoutProfileImgItemBindingImpl;
import com.jalberex.video.chat.databinding.LayoutProfilePhotoAlbumBindingImpl;
import com.jalberex.video.chat.databinding.LayoutProfileShowHeaderBindingImpl;
import unnamed.ErrorMessages;

/**
 * Maps one block of internal layout IDs to their binding classes. Each case ties three things
 * together: the ID, the exact tag string and the binding class. Renumbering or renaming one of
 * them without the others breaks the lookup for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int MAPPER_CONSTANT = 7;

  // Creates the binding for the internal layout IDs 301 to 350; the view's tag must name the matching layout.
  private final ViewDataBinding createBinding301To350(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // IDs outside 301 to 350 fall through to the default branch and return null instead of
    // throwing. A null result means this block does not handle the ID, not that the tag was bad.
    // The range has no gaps, so every ID inside it either yields a binding or throws.
    switch(internalId) {
      case 301: {
        // The string literal comes first in the equals call, so a null tag gives false and reaches
        // the throw below rather than a NullPointerException. Only this exact tag passes,
        // character for character. For example, ID 301 with tag "layout/item_qa_message_layout_0"
        // returns a new ItemQaMessageLayoutBindingImpl. ID 301 with any other tag, including null
        // or the tag of another layout, throws.
        if ("layout/item_qa_message_layout_0".equals(tag)) {
          // A new binding is built on every call, and nothing is cached here. Calling twice for
          // the same view creates two separate binding objects.
          return new ItemQaMessageLayoutBindingImpl(bindingComponent, view);
        }
        // A known ID with the wrong tag is treated as an error, not as a miss. This separates it
        // from unknown IDs, which return null. The message names the expected layout and includes
        // the received tag, so a mismatch between an ID and its view can be traced from the
        // exception alone.
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_qa_message_layout is invalid. Received: ", tag));
      }
      case 302: {
        if ("layout/item_ranking_0".equals(tag)) {
          return new ItemRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_ranking is invalid. Received: ", tag));
      }
      case 303: {
        if ("layout/item_ranking_footer_0".equals(tag)) {
          return new ItemRankingFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_ranking_footer is invalid. Received: ", tag));
      }
      case 304: {
        // The tag, the class name and the message keep the spelling "vocie" exactly as written.
        // Changing it in only one place makes this case throw for every view.
        if ("layout/item_ranking_vocie_live_footer_0".equals(tag)) {
          return new ItemRankingVocieLiveFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_ranking_vocie_live_footer is invalid. Received: ", tag));
      }
      case 305: {
        if ("layout/item_receive_hello_0".equals(tag)) {
          return new ItemReceiveHelloBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_receive_hello is invalid. Received: ", tag));
      }
      case 306: {
        if ("layout/item_recharge_layout_0".equals(tag)) {
          return new ItemRechargeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_recharge_layout is invalid. Received: ", tag));
      }
      case 307: {
        if ("layout/item_recommend_v2_0".equals(tag)) {
          return new ItemRecommendV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_recommend_v2 is invalid. Received: ", tag));
      }
      case 308: {
        if ("layout/item_report_type_layout_0".equals(tag)) {
          return new ItemReportTypeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_report_type_layout is invalid. Received: ", tag));
      }
      case 309: {
        if ("layout/item_select_country_0".equals(tag)) {
          return new ItemSelectCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_select_country is invalid. Received: ", tag));
      }
      case 310: {
        if ("layout/item_send_hello_0".equals(tag)) {
          return new ItemSendHelloBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_send_hello is invalid. Received: ", tag));
      }
      case 311: {
        if ("layout/item_show_list_0".equals(tag)) {
          return new ItemShowListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_show_list is invalid. Received: ", tag));
      }
      case 312: {
        if ("layout/item_show_video_0".equals(tag)) {
          return new ItemShowVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_show_video is invalid. Received: ", tag));
      }
      case 313: {
        if ("layout/item_state_end_photo_list_0".equals(tag)) {
          return new ItemStateEndPhotoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_state_end_photo_list is invalid. Received: ", tag));
      }
      case 314: {
        if ("layout/item_video_chat_gift_message_0".equals(tag)) {
          return new ItemVideoChatGiftMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_video_chat_gift_message is invalid. Received: ", tag));
      }
      case 315: {
        if ("layout/item_video_chat_system_message_0".equals(tag)) {
          return new ItemVideoChatSystemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_video_chat_system_message is invalid. Received: ", tag));
      }
      case 316: {
        if ("layout/item_video_chat_text_message_0".equals(tag)) {
          return new ItemVideoChatTextMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_video_chat_text_message is invalid. Received: ", tag));
      }
      case 317: {
        if ("layout/item_video_envelope_gift_0".equals(tag)) {
          return new ItemVideoEnvelopeGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_video_envelope_gift is invalid. Received: ", tag));
      }
      case 318: {
        if ("layout/item_vip_dialog_list_layout_0".equals(tag)) {
          return new ItemVipDialogListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_vip_dialog_list_layout is invalid. Received: ", tag));
      }
      case 319: {
        if ("layout/item_vip_introduction_0".equals(tag)) {
          return new ItemVipIntroductionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_vip_introduction is invalid. Received: ", tag));
      }
      case 320: {
        if ("layout/item_voice_demo_0".equals(tag)) {
          return new ItemVoiceDemoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_voice_demo is invalid. Received: ", tag));
      }
      case 321: {
        if ("layout/item_voice_gift_0".equals(tag)) {
          return new ItemVoiceGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_voice_gift is invalid. Received: ", tag));
      }
      case 322: {
        if ("layout/layout_date_picker_0".equals(tag)) {
          return new LayoutDatePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_date_picker is invalid. Received: ", tag));
      }
      case 323: {
        if ("layout/layout_diamond_balance_0".equals(tag)) {
          return new LayoutDiamondBalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_diamond_balance is invalid. Received: ", tag));
      }
      case 324: {
        // This layout is separate from layout_diamond_balance at ID 323. Because tags must match
        // exactly, a view tagged for either layout is rejected by the other ID.
        if ("layout/layout_diamond_balance_old_0".equals(tag)) {
          return new LayoutDiamondBalanceOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_diamond_balance_old is invalid. Received: ", tag));
      }
      case 325: {
        if ("layout/layout_discover_guide_0".equals(tag)) {
          return new LayoutDiscoverGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_discover_guide is invalid. Received: ", tag));
      }
      case 326: {
        if ("layout/layout_discover_selector_country_0".equals(tag)) {
          return new LayoutDiscoverSelectorCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_discover_selector_country is invalid. Received: ", tag));
      }
      case 327: {
        if ("layout/layout_gift_bottom_chat_0".equals(tag)) {
          return new LayoutGiftBottomChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_gift_bottom_chat is invalid. Received: ", tag));
      }
      case 328: {
        if ("layout/layout_gift_dialog_bottom_bar_live_0".equals(tag)) {
          return new LayoutGiftDialogBottomBarLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_gift_dialog_bottom_bar_live is invalid. Received: ", tag));
      }
      case 329: {
        // The tag, the class name and the message keep the spelling "mutli" exactly as written.
        // Changing it in only one place makes this case throw for every view.
        if ("layout/layout_gift_mutli_play_0".equals(tag)) {
          return new LayoutGiftMutliPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_gift_mutli_play is invalid. Received: ", tag));
      }
      case 330: {
        if ("layout/layout_gift_panel_0".equals(tag)) {
          return new LayoutGiftPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_gift_panel is invalid. Received: ", tag));
      }
      case 331: {
        if ("layout/layout_guide_match_mute_0".equals(tag)) {
          return new LayoutGuideMatchMuteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_guide_match_mute is invalid. Received: ", tag));
      }
      case 332: {
        if ("layout/layout_like_status_anim_0".equals(tag)) {
          return new LayoutLikeStatusAnimBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_like_status_anim is invalid. Received: ", tag));
      }
      case 333: {
        if ("layout/layout_list_empty_0".equals(tag)) {
          return new LayoutListEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_list_empty is invalid. Received: ", tag));
      }
      case 334: {
        if ("layout/layout_live_phone_0".equals(tag)) {
          return new LayoutLivePhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_live_phone is invalid. Received: ", tag));
      }
      case 335: {
        if ("layout/layout_live_room_rankbar_0".equals(tag)) {
          return new LayoutLiveRoomRankbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_live_room_rankbar is invalid. Received: ", tag));
      }
      case 336: {
        if ("layout/layout_live_status_0".equals(tag)) {
          return new LayoutLiveStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_live_status is invalid. Received: ", tag));
      }
      case 337: {
        // The layouts at IDs 337 and 338 differ only in their last letter. Swapping their tags or
        // classes would bind a view to the wrong generated class with no compile error. The tag
        // check would then throw at run time.
        if ("layout/layout_match_play_a_0".equals(tag)) {
          return new LayoutMatchPlayABindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_match_play_a is invalid. Received: ", tag));
      }
      case 338: {
        if ("layout/layout_match_play_b_0".equals(tag)) {
          return new LayoutMatchPlayBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_match_play_b is invalid. Received: ", tag));
      }
      case 339: {
        if ("layout/layout_match_price_0".equals(tag)) {
          return new LayoutMatchPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_match_price is invalid. Received: ", tag));
      }
      case 340: {
        if ("layout/layout_match_state_end_0".equals(tag)) {
          return new LayoutMatchStateEndBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_match_state_end is invalid. Received: ", tag));
      }
      case 341: {
        // This layout is separate from layout_match_price at ID 339. Each ID accepts only its own
        // tag, so the two are never interchangeable.
        if ("layout/layout_match_vip_price_0".equals(tag)) {
          return new LayoutMatchVipPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_match_vip_price is invalid. Received: ", tag));
      }
      case 342: {
        if ("layout/layout_matching_head_0".equals(tag)) {
          return new LayoutMatchingHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_matching_head is invalid. Received: ", tag));
      }
      case 343: {
        if ("layout/layout_multi_noface_blur_0".equals(tag)) {
          return new LayoutMultiNofaceBlurBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_multi_noface_blur is invalid. Received: ", tag));
      }
      case 344: {
        if ("layout/layout_multi_send_gift_button_0".equals(tag)) {
          return new LayoutMultiSendGiftButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_multi_send_gift_button is invalid. Received: ", tag));
      }
      case 345: {
        if ("layout/layout_person_list_empty_0".equals(tag)) {
          // This layout is separate from layout_list_empty at ID 333. A view inflated from one
          // layout cannot be bound under the other's ID.
          return new LayoutPersonListEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_person_list_empty is invalid. Received: ", tag));
      }
      case 346: {
        if ("layout/layout_pk_user_0".equals(tag)) {
          return new LayoutPkUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_pk_user is invalid. Received: ", tag));
      }
      case 347: {
        if ("layout/layout_pre_match_0".equals(tag)) {
          return new LayoutPreMatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_pre_match is invalid. Received: ", tag));
      }
      case 348: {
        if ("layout/layout_profile_img_item_0".equals(tag)) {
          return new LayoutProfileImgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_profile_img_item is invalid. Received: ", tag));
      }
      case 349: {
        if ("layout/layout_profile_photo_album_0".equals(tag)) {
          return new LayoutProfilePhotoAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_profile_photo_album is invalid. Received: ", tag));
      }
      case 350: {
        // ID 350 is the last value this block accepts. ID 351 and above reach the default branch
        // and return null.
        if ("layout/layout_profile_show_header_0".equals(tag)) {
          return new LayoutProfileShowHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_profile_show_header is invalid. Received: ", tag));
      }
      // Returning null here lets the caller treat an unmatched ID as "not in this block" and keep
      // looking. Throwing would stop that search.
      default:
        return null;
    }
  }
}
