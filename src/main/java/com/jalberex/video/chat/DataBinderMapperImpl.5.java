package com.jalberex.video.chat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalberex.video.chat.databinding.FragmentFriendBindingImpl;
import com.jalberex.video.chat.databinding.FragmentGameMoreDialogBindingImpl;
import com.jalberex.video.chat.databinding.FragmentGameNewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentGetGiftLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentGetVideoGiftLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentGiftBindingImpl;
import com.jalberex.video.chat.databinding.FragmentHotListBindingImpl;
import com.jalberex.video.chat.databinding.FragmentHourRankBindingImpl;
import com.jalberex.video.chat.databinding.FragmentInnerAlbumBindingImpl;
import com.jalberex.video.chat.databinding.FragmentInnerMatchRecordBindingImpl;
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBindingImpl;
import com.jalberex.video.chat.databinding.FragmentInterestTagBindingImpl;
import com.jalberex.video.chat.databinding.FragmentKnapsackBindingImpl;
import com.jalberex.video.chat.databinding.FragmentKnapsackCallBindingImpl;
import com.jalberex.video.chat.databinding.FragmentKnapsackGiftBindingImpl;
import com.jalberex.video.chat.databinding.FragmentKnapsackPictureFrameBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveChatBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveEndBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveGiftBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveNoticeBoardBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveOverFragmentBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLoverBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLoverItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLoverRecordBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLoverRecordItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMainBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMallBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMallCarBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMallPictureFrameBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMatchGameBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMatchMainBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMatchRecordBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMatchingBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMemberCenterTwoBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMessageBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMessageEditDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMessageGiftLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMessageManagerBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMessageReadAllDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMineNewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMultiChatBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMultiRoomListBindingImpl;
import com.jalberex.video.chat.databinding.FragmentNoticeBindingImpl;
import com.jalberex.video.chat.databinding.FragmentNoticeItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPayStatusBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPerfectDialogItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPerfectDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPhoneRegisterLoginBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPhonecallBindingImpl;
import unnamed.ErrorMessages;

// Creates the binding for each fragment layout id, checking the view's tag and throwing on mismatch.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the value 3. It is not one of the ids handled by the switch below.
   */
  private static final int LAYOUT_ID_3 = 3;

  /**
   * Builds the binding for one layout id from a view already inflated for that layout. Two
   * failures are kept apart on purpose. An id this switch does not know returns null, so the
   * caller can treat it as not handled here. A known id whose view tag does not match throws
   * instead. Callers therefore need a null check on the result, not just a try block.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Ids 101 through 150 form one unbroken run with one layout per id. Each case block either
    // returns or throws, so no case ever falls through into the next one.
    switch(layoutId) {
      case 101: {
        // The literal sits on the left of equals so a null tag gives false and reaches the throw
        // below, rather than raising a NullPointerException. Every case in this switch follows the
        // same pattern.
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(component, view);
        }
        // The message names both the expected layout and the tag actually received. A view
        // inflated from the wrong file, or one with no tag, can then be traced from the exception
        // alone.
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_friend is invalid. Received: ", tag));
      }
      case 102: {
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. A tag of
        // "layout/fragment_game_more_dialog" without the suffix is rejected.
        if ("layout/fragment_game_more_dialog_0".equals(tag)) {
          return new FragmentGameMoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_game_more_dialog is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/fragment_game_new_0".equals(tag)) {
          return new FragmentGameNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_game_new is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/fragment_get_gift_layout_0".equals(tag)) {
          return new FragmentGetGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_get_gift_layout is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/fragment_get_video_gift_layout_0".equals(tag)) {
          return new FragmentGetVideoGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_get_video_gift_layout is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new FragmentGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_gift is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/fragment_hot_list_0".equals(tag)) {
          return new FragmentHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_hot_list is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/fragment_hour_rank_0".equals(tag)) {
          return new FragmentHourRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_hour_rank is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/fragment_inner_album_0".equals(tag)) {
          return new FragmentInnerAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_inner_album is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/fragment_inner_match_record_0".equals(tag)) {
          return new FragmentInnerMatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_inner_match_record is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/fragment_inner_show_live_0".equals(tag)) {
          return new FragmentInnerShowLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_inner_show_live is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/fragment_interest_tag_0".equals(tag)) {
          return new FragmentInterestTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_interest_tag is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/fragment_knapsack_0".equals(tag)) {
          return new FragmentKnapsackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_knapsack is invalid. Received: ", tag));
      }
      case 114: {
        // The knapsack layouts at 113 through 116 are checked one by one. A call-tab view tagged
        // for the gift tab is rejected even though both belong to the same screen family.
        if ("layout/fragment_knapsack_call_0".equals(tag)) {
          return new FragmentKnapsackCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_knapsack_call is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/fragment_knapsack_gift_0".equals(tag)) {
          return new FragmentKnapsackGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_knapsack_gift is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/fragment_knapsack_picture_frame_0".equals(tag)) {
          return new FragmentKnapsackPictureFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_knapsack_picture_frame is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/fragment_live_chat_0".equals(tag)) {
          return new FragmentLiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live_chat is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/fragment_live_end_0".equals(tag)) {
          return new FragmentLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live_end is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/fragment_live_gift_0".equals(tag)) {
          return new FragmentLiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live_gift is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/fragment_live_notice_board_0".equals(tag)) {
          return new FragmentLiveNoticeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live_notice_board is invalid. Received: ", tag));
      }
      case 122: {
        // The layout name ends in "_fragment", and the tag has to carry that word too:
        // "layout/fragment_live_over_fragment_0".
        if ("layout/fragment_live_over_fragment_0".equals(tag)) {
          return new FragmentLiveOverFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live_over_fragment is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/fragment_lover_0".equals(tag)) {
          return new FragmentLoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_lover is invalid. Received: ", tag));
      }
      case 124: {
        // The item layout has its own id and tag. A view tagged "layout/fragment_lover_0" passed
        // with id 124 throws here; it does not fall back to the case for 123.
        if ("layout/fragment_lover_item_0".equals(tag)) {
          return new FragmentLoverItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_lover_item is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/fragment_lover_record_0".equals(tag)) {
          return new FragmentLoverRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_lover_record is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/fragment_lover_record_item_0".equals(tag)) {
          // The same rule applies to the record pair: 125 accepts only the record tag and 126 only
          // the record item tag. A view inflated for one cannot be bound through the other id.
          return new FragmentLoverRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_lover_record_item is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_main is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mall is invalid. Received: ", tag));
      }
      case 129: {
        // The mall layouts at 128 through 130 each check their own tag, so a car view passed under
        // id 128 throws.
        if ("layout/fragment_mall_car_0".equals(tag)) {
          return new FragmentMallCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mall_car is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/fragment_mall_picture_frame_0".equals(tag)) {
          return new FragmentMallPictureFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mall_picture_frame is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/fragment_match_game_0".equals(tag)) {
          return new FragmentMatchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_match_game is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/fragment_match_main_0".equals(tag)) {
          return new FragmentMatchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_match_main is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/fragment_match_record_0".equals(tag)) {
          return new FragmentMatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_match_record is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/fragment_matching_0".equals(tag)) {
          return new FragmentMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_matching is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/fragment_member_center_two_0".equals(tag)) {
          return new FragmentMemberCenterTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_member_center_two is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_message is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/fragment_message_edit_dialog_layout_0".equals(tag)) {
          return new FragmentMessageEditDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_message_edit_dialog_layout is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/fragment_message_gift_layout_0".equals(tag)) {
          return new FragmentMessageGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_message_gift_layout is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/fragment_message_manager_0".equals(tag)) {
          return new FragmentMessageManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_message_manager is invalid. Received: ", tag));
      }
      case 140: {
        // This tag is among the longest compared here. A typo in any segment of the layout name
        // shows up as an invalid-tag exception, not as a wrong binding.
        if ("layout/fragment_message_read_all_dialog_layout_0".equals(tag)) {
          return new FragmentMessageReadAllDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_message_read_all_dialog_layout is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/fragment_mine_new_0".equals(tag)) {
          return new FragmentMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mine_new is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/fragment_multi_chat_0".equals(tag)) {
          return new FragmentMultiChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_multi_chat is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/fragment_multi_room_list_0".equals(tag)) {
          return new FragmentMultiRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_multi_room_list is invalid. Received: ", tag));
      }
      case 144: {
        // The notice screen and notice item use separate ids, 144 and 145. Swapping them at the
        // call site throws on the tag check.
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_notice is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/fragment_notice_item_0".equals(tag)) {
          return new FragmentNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_notice_item is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/fragment_pay_status_0".equals(tag)) {
          return new FragmentPayStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_pay_status is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/fragment_perfect_dialog_item_0".equals(tag)) {
          return new FragmentPerfectDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_perfect_dialog_item is invalid. Received: ", tag));
      }
      case 148: {
        // The dialog layout and its item, 148 and 147, follow the same one-id, one-tag rule.
        if ("layout/fragment_perfect_dialog_layout_0".equals(tag)) {
          return new FragmentPerfectDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_perfect_dialog_layout is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/fragment_phone_register_login_0".equals(tag)) {
          return new FragmentPhoneRegisterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_phone_register_login is invalid. Received: ", tag));
      }
      // This is the highest id handled. A layout given id 151 or above needs its own case, or it
      // ends in the null return below.
      case 150: {
        // The comparison is exact and case-sensitive. "layout/fragment_phonecall_0" is accepted,
        // while "layout/fragment_phone_call_0" or a differently cased tag throws.
        if ("layout/fragment_phonecall_0".equals(tag)) {
          return new FragmentPhonecallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_phonecall is invalid. Received: ", tag));
      }
    }
    // This is reached for every id outside 101 to 150, including any new layout that has no case
    // yet. It yields null, not an exception.
    return null;
  }

}
