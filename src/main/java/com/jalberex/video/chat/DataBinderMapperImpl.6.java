package com.jalberex.video.chat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalberex.video.chat.databinding.FragmentPhotoPreviewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPhraseLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPreviewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPrincessUploadVideoBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPrivacySettingUnregisterBindingImpl;
import com.jalberex.video.chat.databinding.FragmentProfileHeadBindingImpl;
import com.jalberex.video.chat.databinding.FragmentProfileInformationBindingImpl;
import com.jalberex.video.chat.databinding.FragmentProfileMdBindingImpl;
import com.jalberex.video.chat.databinding.FragmentProfileShowBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPropsMallBindingImpl;
import com.jalberex.video.chat.databinding.FragmentQaMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRankingBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRankingDetailBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRechargeDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRechargeListBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendAndSameCityBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendBannerBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendListBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendMoreCountryBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendSelectCountryBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecordBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecordPublishBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecordRewardBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterBirthdayBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterCheckPermissionBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterChooseInterestBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterGenderBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterNameBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterSuccessBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterUploadHeadImgBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterUserInfoBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterUserinfoContainBindingImpl;
import com.jalberex.video.chat.databinding.FragmentReportDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentReportLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRobOrderBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSameCityBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSameCityItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSelectCountryBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSelectCountryGuideBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSelectLoginRegisterBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSelectManInfoBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSelectPhoneCountryBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSettingBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSettingPrivacyBindingImpl;
import com.jalberex.video.chat.databinding.FragmentShowListBindingImpl;
import com.jalberex.video.chat.databinding.FragmentShowLiveBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSplashBindingImpl;
import com.jalberex.video.chat.databinding.FragmentUserLocationLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVideoPublishBindingImpl;
import unnamed.ErrorMessages;

/**
 * Maps an internal layout id plus the view's layout tag to the matching generated binding. An id
 * is trusted only after the tag confirms it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_4 = 4;

  // Builds the binding for internal layout ids 151..200 after checking the view's layout tag.
  private final ViewDataBinding createBindingInRange151To200(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case ties one internal id to one exact tag string and one binding class, and these
    // three must change together. If a layout is renamed and only one of the tag, the message text
    // or the class is updated, every inflation of that layout fails or builds the wrong binding.
    // In this range the ids run in alphabetical order of the layout names, from
    // fragment_photo_preview at 151 to fragment_video_publish at 200. Example: id 198 with tag
    // "layout/fragment_splash_0" returns a new FragmentSplashBindingImpl.
    switch(internalId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag fails the check and reaches the
        // throw below instead of raising a NullPointerException here. The match is exact: a tag
        // with any other suffix than "_0", or with different case, is rejected.
        if ("layout/fragment_photo_preview_0".equals(tag)) {
          return new FragmentPhotoPreviewBindingImpl(bindingComponent, view);
        }
        // Thrown when the id and the view's tag disagree. The message names the layout the id
        // expects and then appends the received tag, so the log shows both sides of the mismatch.
        // Every case below follows this check-then-throw shape.
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_photo_preview is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_phrase_layout_0".equals(tag)) {
          return new FragmentPhraseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_phrase_layout is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new FragmentPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_preview is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_princess_upload_video_0".equals(tag)) {
          return new FragmentPrincessUploadVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_princess_upload_video is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_privacy_setting_unregister_0".equals(tag)) {
          return new FragmentPrivacySettingUnregisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_privacy_setting_unregister is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_profile_head_0".equals(tag)) {
          return new FragmentProfileHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_profile_head is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_profile_information_0".equals(tag)) {
          return new FragmentProfileInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_profile_information is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_profile_md_0".equals(tag)) {
          return new FragmentProfileMdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_profile_md is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_profile_show_0".equals(tag)) {
          return new FragmentProfileShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_profile_show is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/fragment_props_mall_0".equals(tag)) {
          return new FragmentPropsMallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_props_mall is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_qa_message_layout_0".equals(tag)) {
          return new FragmentQaMessageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_qa_message_layout is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/fragment_ranking_0".equals(tag)) {
          return new FragmentRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_ranking is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_ranking_detail_0".equals(tag)) {
          return new FragmentRankingDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_ranking_detail is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/fragment_recharge_dialog_layout_0".equals(tag)) {
          return new FragmentRechargeDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recharge_dialog_layout is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/fragment_recharge_list_0".equals(tag)) {
          // fragment_preview and fragment_photo_preview at 151 share a suffix. Because equals
          // compares the whole string, neither tag matches the other's case.
          return new FragmentRechargeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recharge_list is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/fragment_recommend_and_same_city_0".equals(tag)) {
          return new FragmentRecommendAndSameCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_and_same_city is invalid. Received: ", tag));
      }
      case 167: {
        // fragment_recharge_dialog_layout here and fragment_recharge_list at 165 are separate
        // layouts with separate bindings, and neither case accepts the other's tag.
        if ("layout/fragment_recommend_banner_0".equals(tag)) {
          return new FragmentRecommendBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_banner is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/fragment_recommend_item_0".equals(tag)) {
          return new FragmentRecommendItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_item is invalid. Received: ", tag));
      }
      // The register layouts at 175 to 183 are consecutive ids. Each one still needs its own tag
      // string and binding class kept in step.
      case 169: {
        if ("layout/fragment_recommend_list_0".equals(tag)) {
          return new FragmentRecommendListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_list is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/fragment_recommend_more_country_0".equals(tag)) {
          return new FragmentRecommendMoreCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_more_country is invalid. Received: ", tag));
      }
      // fragment_same_city and fragment_same_city_item at 188 are separate ids with separate
      // bindings.
      case 171: {
        if ("layout/fragment_recommend_select_country_0".equals(tag)) {
          // fragment_select_country, fragment_select_country_guide at 190 and
          // fragment_select_phone_country at 193 are three separate tags. Only the exact string
          // selects each binding.
          return new FragmentRecommendSelectCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_select_country is invalid. Received: ", tag));
      }
      case 172: {
        // fragment_setting and fragment_setting_privacy at 195 are separate layouts. A
        // privacy-settings view passed with id 194 throws instead of binding.
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_record is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/fragment_record_publish_0".equals(tag)) {
          return new FragmentRecordPublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_record_publish is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/fragment_record_reward_0".equals(tag)) {
          return new FragmentRecordRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_record_reward is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/fragment_register_birthday_0".equals(tag)) {
          return new FragmentRegisterBirthdayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_birthday is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/fragment_register_check_permission_0".equals(tag)) {
          return new FragmentRegisterCheckPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_check_permission is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/fragment_register_choose_interest_0".equals(tag)) {
          return new FragmentRegisterChooseInterestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_choose_interest is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/fragment_register_gender_0".equals(tag)) {
          return new FragmentRegisterGenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_gender is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/fragment_register_name_0".equals(tag)) {
          return new FragmentRegisterNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_name is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/fragment_register_success_0".equals(tag)) {
          return new FragmentRegisterSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_success is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/fragment_register_upload_head_img_0".equals(tag)) {
          return new FragmentRegisterUploadHeadImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_upload_head_img is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/fragment_register_user_info_0".equals(tag)) {
          return new FragmentRegisterUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_user_info is invalid. Received: ", tag));
      }
      case 183: {
        // This tag and fragment_register_user_info at 182 differ in spelling and underscores
        // ("userinfo" versus "user_info"). Each string must stay paired with its own binding class
        // and id.
        if ("layout/fragment_register_userinfo_contain_0".equals(tag)) {
          return new FragmentRegisterUserinfoContainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_userinfo_contain is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/fragment_report_dialog_layout_0".equals(tag)) {
          return new FragmentReportDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_report_dialog_layout is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/fragment_report_layout_0".equals(tag)) {
          return new FragmentReportLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_report_layout is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/fragment_rob_order_0".equals(tag)) {
          return new FragmentRobOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_rob_order is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/fragment_same_city_0".equals(tag)) {
          return new FragmentSameCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_same_city is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/fragment_same_city_item_0".equals(tag)) {
          return new FragmentSameCityItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_same_city_item is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/fragment_select_country_0".equals(tag)) {
          return new FragmentSelectCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_country is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/fragment_select_country_guide_0".equals(tag)) {
          return new FragmentSelectCountryGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_country_guide is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/fragment_select_login_register_0".equals(tag)) {
          return new FragmentSelectLoginRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_login_register is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/fragment_select_man_info_0".equals(tag)) {
          return new FragmentSelectManInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_man_info is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/fragment_select_phone_country_0".equals(tag)) {
          return new FragmentSelectPhoneCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_phone_country is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_setting is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/fragment_setting_privacy_0".equals(tag)) {
          return new FragmentSettingPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_setting_privacy is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/fragment_show_list_0".equals(tag)) {
          return new FragmentShowListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_show_list is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/fragment_show_live_0".equals(tag)) {
          return new FragmentShowLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_show_live is invalid. Received: ", tag));
      }
      case 198: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_splash is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/fragment_user_location_layout_0".equals(tag)) {
          return new FragmentUserLocationLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_user_location_layout is invalid. Received: ", tag));
      }
      case 200: {
        if ("layout/fragment_video_publish_0".equals(tag)) {
          return new FragmentVideoPublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_video_publish is invalid. Received: ", tag));
      }
      // Any id outside 151..200 returns null instead of throwing. A null result means this range
      // does not own the id, while an exception means it owns the id but the view's tag does not
      // fit. For example, 201 gives null, but 198 with tag "layout/fragment_setting_0" throws.
      default:
        return null;
    }
  }

}
