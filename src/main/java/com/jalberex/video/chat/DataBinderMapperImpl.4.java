package com.jalberex.video.chat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalberex.video.chat.databinding.DialogUploadAvatarBindingImpl;
import com.jalberex.video.chat.databinding.DialogVideoCommentEditBindingImpl;
import com.jalberex.video.chat.databinding.FlagItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAboutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAddPhraseDialogBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumEditBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumEditItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumEditPlayItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumPreviewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumPreviewItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAutoMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAvatarContentBindingImpl;
import com.jalberex.video.chat.databinding.FragmentBackpackBindingImpl;
import com.jalberex.video.chat.databinding.FragmentBackpackReceiveBindingImpl;
import com.jalberex.video.chat.databinding.FragmentBindPhoneBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCameraBindingImpl;
import com.jalberex.video.chat.databinding.FragmentChangeEnvironmentLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentChatPageBindingImpl;
import com.jalberex.video.chat.databinding.FragmentChatPageMoreInfoLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCheckstandLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCheckstandNewLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentChildRecommendBindingImpl;
import com.jalberex.video.chat.databinding.FragmentChlidRankingBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCommentsDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCommentsGuideDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCommonGiftBindingImpl;
import com.jalberex.video.chat.databinding.FragmentContributorBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCoverselectBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCropBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCustomerServiceBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDateBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDateDetailBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDateDetailItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDiamondCenterBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDiamondDialogBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDiamondPopupDialogBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDiscoverBindingImpl;
import com.jalberex.video.chat.databinding.FragmentEditAutographBindingImpl;
import com.jalberex.video.chat.databinding.FragmentEditInfoBindingImpl;
import com.jalberex.video.chat.databinding.FragmentEditInterestBindingImpl;
import com.jalberex.video.chat.databinding.FragmentEditNameBindingImpl;
import com.jalberex.video.chat.databinding.FragmentEmptyBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFeedBackLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFirstProtocolBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFollowBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFollowDetailBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFollowItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFollowListBindingImpl;
import unnamed.ErrorMessages;

/**
 * Maps integer layout ids to generated binding classes for 50 layouts. A binding is created only
 * when the view's tag names the same layout as the id it is looked up under. The component and
 * view are passed to the binding constructor unchanged.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids are used as switch labels, so each must be a distinct compile-time constant; a
   * duplicated value does not compile. They run without gaps from 51 to 100, one per layout
   * handled in this class.
   */
  private static final int LAYOUT_DIALOGUPLOADAVATAR = 51;

  private static final int LAYOUT_DIALOGVIDEOCOMMENTEDIT = 52;

  private static final int LAYOUT_FLAGITEM = 53;

  private static final int LAYOUT_FRAGMENTABOUT = 54;

  private static final int LAYOUT_FRAGMENTADDPHRASEDIALOG = 55;

  private static final int LAYOUT_FRAGMENTALBUM = 56;

  private static final int LAYOUT_FRAGMENTALBUMEDIT = 57;

  private static final int LAYOUT_FRAGMENTALBUMEDITITEM = 58;

  private static final int LAYOUT_FRAGMENTALBUMEDITPLAYITEM = 59;

  private static final int LAYOUT_FRAGMENTALBUMITEM = 60;

  private static final int LAYOUT_FRAGMENTALBUMPREVIEW = 61;

  private static final int LAYOUT_FRAGMENTALBUMPREVIEWITEM = 62;

  private static final int LAYOUT_FRAGMENTAUTOMESSAGELAYOUT = 63;

  private static final int LAYOUT_FRAGMENTAVATARCONTENT = 64;

  private static final int LAYOUT_FRAGMENTBACKPACK = 65;

  private static final int LAYOUT_FRAGMENTBACKPACKRECEIVE = 66;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 67;

  private static final int LAYOUT_FRAGMENTCAMERA = 68;

  private static final int LAYOUT_FRAGMENTCHANGEENVIRONMENTLAYOUT = 69;

  private static final int LAYOUT_FRAGMENTCHATPAGE = 70;

  private static final int LAYOUT_FRAGMENTCHATPAGEMOREINFOLAYOUT = 71;

  private static final int LAYOUT_FRAGMENTCHECKSTANDLAYOUT = 72;

  private static final int LAYOUT_FRAGMENTCHECKSTANDNEWLAYOUT = 73;

  private static final int LAYOUT_FRAGMENTCHILDRECOMMEND = 74;

  private static final int LAYOUT_FRAGMENTCHLIDRANKING = 75;

  private static final int LAYOUT_FRAGMENTCOMMENTSDIALOGLAYOUT = 76;

  private static final int LAYOUT_FRAGMENTCOMMENTSGUIDEDIALOGLAYOUT = 77;

  private static final int LAYOUT_FRAGMENTCOMMONGIFT = 78;

  private static final int LAYOUT_FRAGMENTCONTRIBUTOR = 79;

  private static final int LAYOUT_FRAGMENTCOVERSELECT = 80;

  private static final int LAYOUT_FRAGMENTCROP = 81;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 82;

  private static final int LAYOUT_FRAGMENTDATE = 83;

  private static final int LAYOUT_FRAGMENTDATEDETAIL = 84;

  private static final int LAYOUT_FRAGMENTDATEDETAILITEM = 85;

  private static final int LAYOUT_FRAGMENTDIAMONDCENTER = 86;

  private static final int LAYOUT_FRAGMENTDIAMONDDIALOG = 87;

  private static final int LAYOUT_FRAGMENTDIAMONDPOPUPDIALOG = 88;

  private static final int LAYOUT_FRAGMENTDISCOVER = 89;

  private static final int LAYOUT_FRAGMENTEDITAUTOGRAPH = 90;

  private static final int LAYOUT_FRAGMENTEDITINFO = 91;

  private static final int LAYOUT_FRAGMENTEDITINTEREST = 92;

  private static final int LAYOUT_FRAGMENTEDITNAME = 93;

  private static final int LAYOUT_FRAGMENTEMPTY = 94;

  private static final int LAYOUT_FRAGMENTFEEDBACKLAYOUT = 95;

  private static final int LAYOUT_FRAGMENTFIRSTPROTOCOL = 96;

  private static final int LAYOUT_FRAGMENTFOLLOW = 97;

  private static final int LAYOUT_FRAGMENTFOLLOWDETAIL = 98;

  private static final int LAYOUT_FRAGMENTFOLLOWITEM = 99;

  /**
   * This is the last id in the block. Any further id given to a layout here also needs its own
   * case in createBindingForLayout, or lookups for it return null.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWLIST = 100;

  // Creates the binding for internal layout ids 51-100 after checking that the view's tag matches the layout.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls into the next one. Adding
    // a layout takes three things together: a new constant, a case with its tag check, and the
    // import of its binding class.
    switch(layoutId) {
      // Worked example of the mapping: id 51 pairs with the tag "layout/dialog_upload_avatar_0"
      // and builds DialogUploadAvatarBindingImpl. Every later case follows the same id, tag and
      // class pattern.
      case  LAYOUT_DIALOGUPLOADAVATAR: {
        // The literal sits on the left of equals, so a null tag, or a tag that is not a String,
        // fails the comparison and reaches the throw below without a NullPointerException. The
        // match is exact and case-sensitive, including the trailing "_0".
        if ("layout/dialog_upload_avatar_0".equals(tag)) {
          return new DialogUploadAvatarBindingImpl(component, view);
        }
        // A known id paired with a view whose tag differs means the view came from another layout
        // or its tag was changed. This fails loudly rather than building a binding over the wrong
        // view hierarchy.
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_upload_avatar is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGVIDEOCOMMENTEDIT: {
        if ("layout/dialog_video_comment_edit_0".equals(tag)) {
          return new DialogVideoCommentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_video_comment_edit is invalid. Received: ", tag));
      }
      case  LAYOUT_FLAGITEM: {
        if ("layout/flag_item_0".equals(tag)) {
          return new FlagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for flag_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_about is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTADDPHRASEDIALOG: {
        if ("layout/fragment_add_phrase_dialog_0".equals(tag)) {
          return new FragmentAddPhraseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_add_phrase_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUM: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMEDIT: {
        if ("layout/fragment_album_edit_0".equals(tag)) {
          return new FragmentAlbumEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_edit is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMEDITITEM: {
        if ("layout/fragment_album_edit_item_0".equals(tag)) {
          return new FragmentAlbumEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_edit_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMEDITPLAYITEM: {
        if ("layout/fragment_album_edit_play_item_0".equals(tag)) {
          return new FragmentAlbumEditPlayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_edit_play_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMITEM: {
        if ("layout/fragment_album_item_0".equals(tag)) {
          return new FragmentAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMPREVIEW: {
        if ("layout/fragment_album_preview_0".equals(tag)) {
          return new FragmentAlbumPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMPREVIEWITEM: {
        if ("layout/fragment_album_preview_item_0".equals(tag)) {
          return new FragmentAlbumPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_preview_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTAUTOMESSAGELAYOUT: {
        if ("layout/fragment_auto_message_layout_0".equals(tag)) {
          return new FragmentAutoMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_auto_message_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTAVATARCONTENT: {
        if ("layout/fragment_avatar_content_0".equals(tag)) {
          return new FragmentAvatarContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_avatar_content is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBACKPACK: {
        if ("layout/fragment_backpack_0".equals(tag)) {
          return new FragmentBackpackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_backpack is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBACKPACKRECEIVE: {
        if ("layout/fragment_backpack_receive_0".equals(tag)) {
          return new FragmentBackpackReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_backpack_receive is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBINDPHONE: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_bind_phone is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_camera is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHANGEENVIRONMENTLAYOUT: {
        if ("layout/fragment_change_environment_layout_0".equals(tag)) {
          return new FragmentChangeEnvironmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_change_environment_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATPAGE: {
        if ("layout/fragment_chat_page_0".equals(tag)) {
          return new FragmentChatPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_chat_page is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATPAGEMOREINFOLAYOUT: {
        if ("layout/fragment_chat_page_more_info_layout_0".equals(tag)) {
          return new FragmentChatPageMoreInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_chat_page_more_info_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHECKSTANDLAYOUT: {
        if ("layout/fragment_checkstand_layout_0".equals(tag)) {
          return new FragmentCheckstandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_checkstand_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHECKSTANDNEWLAYOUT: {
        if ("layout/fragment_checkstand_new_layout_0".equals(tag)) {
          return new FragmentCheckstandNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_checkstand_new_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHILDRECOMMEND: {
        if ("layout/fragment_child_recommend_0".equals(tag)) {
          return new FragmentChildRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_child_recommend is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHLIDRANKING: {
        // The tag keeps the spelling "chlid" exactly as the constant and class do. The check
        // compares characters, so changing the spelling on only one side makes every view of this
        // layout fail here.
        if ("layout/fragment_chlid_ranking_0".equals(tag)) {
          return new FragmentChlidRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_chlid_ranking is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCOMMENTSDIALOGLAYOUT: {
        if ("layout/fragment_comments_dialog_layout_0".equals(tag)) {
          return new FragmentCommentsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_comments_dialog_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCOMMENTSGUIDEDIALOGLAYOUT: {
        if ("layout/fragment_comments_guide_dialog_layout_0".equals(tag)) {
          return new FragmentCommentsGuideDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_comments_guide_dialog_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCOMMONGIFT: {
        if ("layout/fragment_common_gift_0".equals(tag)) {
          return new FragmentCommonGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_common_gift is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCONTRIBUTOR: {
        if ("layout/fragment_contributor_0".equals(tag)) {
          return new FragmentContributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_contributor is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCOVERSELECT: {
        // The tag is "coverselect" as one word, matching the class name's single capital. A tag of
        // "cover_select" would not match.
        if ("layout/fragment_coverselect_0".equals(tag)) {
          return new FragmentCoverselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_coverselect is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCROP: {
        if ("layout/fragment_crop_0".equals(tag)) {
          return new FragmentCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_crop is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
        if ("layout/fragment_customer_service_0".equals(tag)) {
          return new FragmentCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_customer_service is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDATE: {
        if ("layout/fragment_date_0".equals(tag)) {
          return new FragmentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_date is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDATEDETAIL: {
        if ("layout/fragment_date_detail_0".equals(tag)) {
          return new FragmentDateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_date_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDATEDETAILITEM: {
        if ("layout/fragment_date_detail_item_0".equals(tag)) {
          return new FragmentDateDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_date_detail_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDIAMONDCENTER: {
        if ("layout/fragment_diamond_center_0".equals(tag)) {
          return new FragmentDiamondCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_diamond_center is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDIAMONDDIALOG: {
        if ("layout/fragment_diamond_dialog_0".equals(tag)) {
          return new FragmentDiamondDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_diamond_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDIAMONDPOPUPDIALOG: {
        if ("layout/fragment_diamond_popup_dialog_0".equals(tag)) {
          return new FragmentDiamondPopupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_diamond_popup_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_discover is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEDITAUTOGRAPH: {
        if ("layout/fragment_edit_autograph_0".equals(tag)) {
          return new FragmentEditAutographBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_edit_autograph is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEDITINFO: {
        if ("layout/fragment_edit_info_0".equals(tag)) {
          return new FragmentEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_edit_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEDITINTEREST: {
        if ("layout/fragment_edit_interest_0".equals(tag)) {
          return new FragmentEditInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_edit_interest is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEDITNAME: {
        if ("layout/fragment_edit_name_0".equals(tag)) {
          return new FragmentEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_edit_name is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_empty is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFEEDBACKLAYOUT: {
        // The tag is "feed_back" with an underscore, while the constant name runs the words
        // together. Only the tag text takes part in the match.
        if ("layout/fragment_feed_back_layout_0".equals(tag)) {
          return new FragmentFeedBackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_feed_back_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFIRSTPROTOCOL: {
        if ("layout/fragment_first_protocol_0".equals(tag)) {
          return new FragmentFirstProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_first_protocol is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_follow is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFOLLOWDETAIL: {
        if ("layout/fragment_follow_detail_0".equals(tag)) {
          return new FragmentFollowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_follow_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFOLLOWITEM: {
        if ("layout/fragment_follow_item_0".equals(tag)) {
          return new FragmentFollowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_follow_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFOLLOWLIST: {
        if ("layout/fragment_follow_list_0".equals(tag)) {
          return new FragmentFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_follow_list is invalid. Received: ", tag));
      }
    }
    // An id with no case here falls through to null instead of throwing. That covers any value
    // below 51 or above 100. Callers must treat null as "not a layout this mapper handles" and an
    // exception as "known layout id, but the view does not match it".
    return null;
  }

}
