package com.jalberex.video.chat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.databinding.ActivityPasswordResetBindingImpl;
import com.jalberex.video.chat.databinding.ActivityUserPassLoginBindingImpl;
import com.jalberex.video.chat.databinding.BackpackListItemBindingImpl;
import com.jalberex.video.chat.databinding.BackpackReceiveListItemBindingImpl;
import com.jalberex.video.chat.databinding.BaseDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.CarShowLayoutBindingImpl;
import com.jalberex.video.chat.databinding.CommonLayoutOnlineStatusBindingImpl;
import com.jalberex.video.chat.databinding.CommonLayoutSmallOnlineStatusBindingImpl;
import com.jalberex.video.chat.databinding.CommonRecyclerviewLayoutBindingImpl;
import com.jalberex.video.chat.databinding.CommonToolbarLayoutBindingImpl;
import com.jalberex.video.chat.databinding.CustomInfoContentsBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchCallBBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchCallBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchHiBBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchHiBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchIconItemBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchQuestionBBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchQuestionBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchRobotTextBBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchRobotTextBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchUserTextBindingImpl;
import com.jalberex.video.chat.databinding.DialogChatPageSayHiBindingImpl;
import com.jalberex.video.chat.databinding.DialogCommonCenterBindingImpl;
import com.jalberex.video.chat.databinding.DialogCommonLiveOverBindingImpl;
import com.jalberex.video.chat.databinding.DialogCommonNormalBindingImpl;
import com.jalberex.video.chat.databinding.DialogCommonRedEnvelopReminderBindingImpl;
import com.jalberex.video.chat.databinding.DialogDiamondOrVipBindingImpl;
import com.jalberex.video.chat.databinding.DialogDiscountDiamondBindingImpl;
import com.jalberex.video.chat.databinding.DialogFemaleGuideBindingImpl;
import com.jalberex.video.chat.databinding.DialogGameMoreBindingImpl;
import com.jalberex.video.chat.databinding.DialogGetTicketBindingImpl;
import com.jalberex.video.chat.databinding.DialogGetTicketDesBindingImpl;
import com.jalberex.video.chat.databinding.DialogGiftSelectNumberBindingImpl;
import com.jalberex.video.chat.databinding.DialogGuideLiveBindingImpl;
import com.jalberex.video.chat.databinding.DialogInviteCompleteUserinfoBindingImpl;
import com.jalberex.video.chat.databinding.DialogLiveInnerRankingBindingImpl;
import com.jalberex.video.chat.databinding.DialogLogUploadBindingImpl;
import com.jalberex.video.chat.databinding.DialogLoginErrorBindingImpl;
import com.jalberex.video.chat.databinding.DialogMatchRuleBindingImpl;
import com.jalberex.video.chat.databinding.DialogPermissionLayoutBindingImpl;
import com.jalberex.video.chat.databinding.DialogRegisterProtocolLayoutBindingImpl;
import com.jalberex.video.chat.databinding.DialogReportBindingImpl;
import com.jalberex.video.chat.databinding.DialogReportItemBindingImpl;
import com.jalberex.video.chat.databinding.DialogSelectBindingImpl;
import com.jalberex.video.chat.databinding.DialogSelectInterestBindingImpl;
import com.jalberex.video.chat.databinding.DialogSelectInterestItemBindingImpl;
import com.jalberex.video.chat.databinding.DialogSelectTitleBindingImpl;
import com.jalberex.video.chat.databinding.DialogTimerBindingImpl;
import com.jalberex.video.chat.databinding.DialogTurnOnMessageNotificationBindingImpl;
import com.jalberex.video.chat.databinding.DialogUpdateLayoutBindingImpl;
import unnamed.ErrorMessages;

/**
 * Data binding mapper for this module's layouts. Each known layout has a fixed small integer id
 * and one generated binding class. A view becomes a binding only when both the id and the view's
 * tag point at the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps an internal layout id and its layout tag to the matching generated binding.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The id picks the expected layout and the tag confirms it, so the two must agree. Id 12 with
    // tag "layout/jalberex_match_call_b_0" throws, because case 12 accepts only
    // "layout/jalberex_match_call_0" and that tag belongs to case 13. Ids 1 to 50 follow the
    // alphabetical order of the layout names. Renumbering any case means changing whatever
    // supplies localizedLayoutId in step, or the later cases will reject their own tags.
    switch(localizedLayoutId) {
      // Every case has the same shape: an exact equals against one literal tag, a new binding on a
      // match, and an IllegalArgumentException otherwise. Each case either returns or throws, so
      // none falls through into the next.
      case  1: {
        // The literal is the receiver of equals, so a null tag compares as false instead of
        // raising NullPointerException. A view with no tag under a known id therefore ends in the
        // exception below, not in a null return. The "_0" suffix is part of the required value, so
        // "layout/activity_password_reset" without it is rejected.
        if ("layout/activity_password_reset_0".equals(tag)) {
          // The view passed in must be the one that carried the matching tag. The binding is built
          // around that view and the given component.
          return new ActivityPasswordResetBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong or missing tag is treated as a caller error and fails at once.
        // An id outside the switch is treated differently and returns null at the end.
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for activity_password_reset is invalid. Received: ", tag));
      }
      case  2: {
        if ("layout/activity_user_pass_login_0".equals(tag)) {
          return new ActivityUserPassLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for activity_user_pass_login is invalid. Received: ", tag));
      }
      case  3: {
        if ("layout/backpack_list_item_0".equals(tag)) {
          return new BackpackListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for backpack_list_item is invalid. Received: ", tag));
      }
      case  4: {
        if ("layout/backpack_receive_list_item_0".equals(tag)) {
          return new BackpackReceiveListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for backpack_receive_list_item is invalid. Received: ", tag));
      }
      case  5: {
        if ("layout/base_dialog_layout_0".equals(tag)) {
          return new BaseDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for base_dialog_layout is invalid. Received: ", tag));
      }
      case  6: {
        if ("layout/car_show_layout_0".equals(tag)) {
          return new CarShowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for car_show_layout is invalid. Received: ", tag));
      }
      case  7: {
        if ("layout/common_layout_online_status_0".equals(tag)) {
          return new CommonLayoutOnlineStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for common_layout_online_status is invalid. Received: ", tag));
      }
      case  8: {
        if ("layout/common_layout_small_online_status_0".equals(tag)) {
          return new CommonLayoutSmallOnlineStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for common_layout_small_online_status is invalid. Received: ", tag));
      }
      case  9: {
        if ("layout/common_recyclerview_layout_0".equals(tag)) {
          return new CommonRecyclerviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for common_recyclerview_layout is invalid. Received: ", tag));
      }
      case  10: {
        if ("layout/common_toolbar_layout_0".equals(tag)) {
          return new CommonToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for common_toolbar_layout is invalid. Received: ", tag));
      }
      case  11: {
        if ("layout/custom_info_contents_0".equals(tag)) {
          return new CustomInfoContentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for custom_info_contents is invalid. Received: ", tag));
      }
      // jalberex_match_call and jalberex_match_call_b are separate layouts with separate ids and binding
      // classes. The same split holds for the hi, question and robot_text pairs below. Matching is
      // exact, so a "_b" tag never satisfies the plain case or the reverse.
      case  12: {
        if ("layout/jalberex_match_call_0".equals(tag)) {
          return new JalberexMatchCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_call is invalid. Received: ", tag));
      }
      case  13: {
        if ("layout/jalberex_match_call_b_0".equals(tag)) {
          return new JalberexMatchCallBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_call_b is invalid. Received: ", tag));
      }
      case  14: {
        if ("layout/jalberex_match_hi_0".equals(tag)) {
          return new JalberexMatchHiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_hi is invalid. Received: ", tag));
      }
      case  15: {
        if ("layout/jalberex_match_hi_b_0".equals(tag)) {
          return new JalberexMatchHiBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_hi_b is invalid. Received: ", tag));
      }
      case  16: {
        if ("layout/jalberex_match_icon_item_0".equals(tag)) {
          return new JalberexMatchIconItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_icon_item is invalid. Received: ", tag));
      }
      case  17: {
        if ("layout/jalberex_match_question_0".equals(tag)) {
          return new JalberexMatchQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_question is invalid. Received: ", tag));
      }
      case  18: {
        if ("layout/jalberex_match_question_b_0".equals(tag)) {
          return new JalberexMatchQuestionBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_question_b is invalid. Received: ", tag));
      }
      case  19: {
        if ("layout/jalberex_match_robot_text_0".equals(tag)) {
          return new JalberexMatchRobotTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_robot_text is invalid. Received: ", tag));
      }
      case  20: {
        if ("layout/jalberex_match_robot_text_b_0".equals(tag)) {
          return new JalberexMatchRobotTextBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_robot_text_b is invalid. Received: ", tag));
      }
      case  21: {
        if ("layout/jalberex_match_user_text_0".equals(tag)) {
          return new JalberexMatchUserTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_user_text is invalid. Received: ", tag));
      }
      case  22: {
        if ("layout/dialog_chat_page_say_hi_0".equals(tag)) {
          return new DialogChatPageSayHiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_chat_page_say_hi is invalid. Received: ", tag));
      }
      case  23: {
        if ("layout/dialog_common_center_0".equals(tag)) {
          return new DialogCommonCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_common_center is invalid. Received: ", tag));
      }
      case  24: {
        if ("layout/dialog_common_live_over_0".equals(tag)) {
          return new DialogCommonLiveOverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_common_live_over is invalid. Received: ", tag));
      }
      case  25: {
        if ("layout/dialog_common_normal_0".equals(tag)) {
          return new DialogCommonNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_common_normal is invalid. Received: ", tag));
      }
      case  26: {
        if ("layout/dialog_common_red_envelop_reminder_0".equals(tag)) {
          return new DialogCommonRedEnvelopReminderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_common_red_envelop_reminder is invalid. Received: ", tag));
      }
      case  27: {
        if ("layout/dialog_diamond_or_vip_0".equals(tag)) {
          return new DialogDiamondOrVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_diamond_or_vip is invalid. Received: ", tag));
      }
      case  28: {
        if ("layout/dialog_discount_diamond_0".equals(tag)) {
          return new DialogDiscountDiamondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_discount_diamond is invalid. Received: ", tag));
      }
      case  29: {
        if ("layout/dialog_female_guide_0".equals(tag)) {
          return new DialogFemaleGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_female_guide is invalid. Received: ", tag));
      }
      case  30: {
        if ("layout/dialog_game_more_0".equals(tag)) {
          return new DialogGameMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_game_more is invalid. Received: ", tag));
      }
      case  31: {
        if ("layout/dialog_get_ticket_0".equals(tag)) {
          return new DialogGetTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_get_ticket is invalid. Received: ", tag));
      }
      // "layout/dialog_get_ticket_0" and "layout/dialog_get_ticket_des_0" share a prefix, but
      // equals compares the whole string. A "des" view under id 31, or a plain one under id 32,
      // throws rather than binding to its neighbour. The same holds for dialog_report against
      // dialog_report_item, and for dialog_select_interest against dialog_select_interest_item.
      case  32: {
        if ("layout/dialog_get_ticket_des_0".equals(tag)) {
          return new DialogGetTicketDesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_get_ticket_des is invalid. Received: ", tag));
      }
      case  33: {
        if ("layout/dialog_gift_select_number_0".equals(tag)) {
          return new DialogGiftSelectNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_gift_select_number is invalid. Received: ", tag));
      }
      case  34: {
        if ("layout/dialog_guide_live_0".equals(tag)) {
          return new DialogGuideLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_guide_live is invalid. Received: ", tag));
      }
      case  35: {
        if ("layout/dialog_invite_complete_userinfo_0".equals(tag)) {
          return new DialogInviteCompleteUserinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_invite_complete_userinfo is invalid. Received: ", tag));
      }
      case  36: {
        if ("layout/dialog_live_inner_ranking_0".equals(tag)) {
          return new DialogLiveInnerRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_live_inner_ranking is invalid. Received: ", tag));
      }
      case  37: {
        if ("layout/dialog_log_upload_0".equals(tag)) {
          return new DialogLogUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_log_upload is invalid. Received: ", tag));
      }
      case  38: {
        if ("layout/dialog_login_error_0".equals(tag)) {
          return new DialogLoginErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_login_error is invalid. Received: ", tag));
      }
      case  39: {
        if ("layout/dialog_match_rule_0".equals(tag)) {
          return new DialogMatchRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_match_rule is invalid. Received: ", tag));
      }
      case  40: {
        if ("layout/dialog_permission_layout_0".equals(tag)) {
          return new DialogPermissionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_permission_layout is invalid. Received: ", tag));
      }
      case  41: {
        if ("layout/dialog_register_protocol_layout_0".equals(tag)) {
          return new DialogRegisterProtocolLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_register_protocol_layout is invalid. Received: ", tag));
      }
      case  42: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_report is invalid. Received: ", tag));
      }
      case  43: {
        if ("layout/dialog_report_item_0".equals(tag)) {
          return new DialogReportItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_report_item is invalid. Received: ", tag));
      }
      case  44: {
        if ("layout/dialog_select_0".equals(tag)) {
          return new DialogSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_select is invalid. Received: ", tag));
      }
      case  45: {
        if ("layout/dialog_select_interest_0".equals(tag)) {
          return new DialogSelectInterestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_select_interest is invalid. Received: ", tag));
      }
      case  46: {
        if ("layout/dialog_select_interest_item_0".equals(tag)) {
          return new DialogSelectInterestItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_select_interest_item is invalid. Received: ", tag));
      }
      case  47: {
        if ("layout/dialog_select_title_0".equals(tag)) {
          return new DialogSelectTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_select_title is invalid. Received: ", tag));
      }
      case  48: {
        if ("layout/dialog_timer_0".equals(tag)) {
          return new DialogTimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_timer is invalid. Received: ", tag));
      }
      case  49: {
        if ("layout/dialog_turn_on_message_notification_0".equals(tag)) {
          return new DialogTurnOnMessageNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_turn_on_message_notification is invalid. Received: ", tag));
      }
      case  50: {
        if ("layout/dialog_update_layout_0".equals(tag)) {
          return new DialogUpdateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_update_layout is invalid. Received: ", tag));
      }
    }
    // Reached only when the id is outside 1 to 50, and the tag is never examined on this path.
    // Callers must check for null here, since an unknown id raises no exception.
    return null;
  }
}
