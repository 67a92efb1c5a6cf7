package com.jalberex.video.chat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalberex.video.chat.databinding.FragmentVideoRedEnvelopeLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVideoclipBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVipDialogBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVisitorBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVisitorItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVoiceChatBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVoicePreviewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVoiceRecordBindingImpl;
import com.jalberex.video.chat.databinding.FragmentWebviewBindingImpl;
import com.jalberex.video.chat.databinding.GiftShowLayoutBindingImpl;
import com.jalberex.video.chat.databinding.GiftWheatbitItemBindingImpl;
import com.jalberex.video.chat.databinding.ItemAlbumAddBindingImpl;
import com.jalberex.video.chat.databinding.ItemAlbumBindingImpl;
import com.jalberex.video.chat.databinding.ItemAutoMessageImgBindingImpl;
import com.jalberex.video.chat.databinding.ItemAutoMessageQaBindingImpl;
import com.jalberex.video.chat.databinding.ItemAutoMessageQaLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemAutoMessageTextBindingImpl;
import com.jalberex.video.chat.databinding.ItemAutoMessageVoiceBindingImpl;
import com.jalberex.video.chat.databinding.ItemCarTitleBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatCallMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatIncomingLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveGiftMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveImgMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveSysGroupMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveSysGroupTextMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveTextMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveVideoGiftMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveVideoMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveVoiceMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatRedPacketTipLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendGiftMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendImgMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendTextMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendVideoGiftMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendVideoMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendVoiceMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSystemEmptyMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSystemMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatUserBigMsgBindingImpl;
import com.jalberex.video.chat.databinding.ItemCompleteInformationLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemContributorBindingImpl;
import com.jalberex.video.chat.databinding.ItemDateMoreBindingImpl;
import com.jalberex.video.chat.databinding.ItemDiamondDialogListLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemDiamondSpecialBindingImpl;
import com.jalberex.video.chat.databinding.ItemDiscoverCardBindingImpl;
import com.jalberex.video.chat.databinding.ItemDiscoverCountryBindingImpl;
import com.jalberex.video.chat.databinding.ItemEmptyBindingImpl;
import com.jalberex.video.chat.databinding.ItemFollowListBindingImpl;
import com.jalberex.video.chat.databinding.ItemFooterBindingImpl;
import com.jalberex.video.chat.databinding.ItemFriendHeaderLayoutBindingImpl;
import unnamed.ErrorMessages;

/**
 * Maps an internal layout id and the tag on an inflated root view to the binding implementation
 * for that layout. The id selects the one layout that can match, and the tag must confirm it, so
 * both have to agree before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_5 = 5;

  // Handles the layout ids 201 to 250.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every id from 201 to 250 either builds a binding or throws; none of them returns null. Only
    // ids outside this range fall through the switch to the null return at the end, which tells
    // the caller that this range holds no binding for that id.
    switch(internalId) {
      // Each case applies the same rule. The tag must equal "layout/", then the layout name, then
      // "_0", exactly. Calling equals on the literal means a null tag does not throw a
      // NullPointerException here. A null tag simply fails the match and reaches the
      // IllegalArgumentException below, like any other wrong tag.
      case  201: {
        if ("layout/fragment_video_red_envelope_layout_0".equals(tag)) {
          return new FragmentVideoRedEnvelopeLayoutBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates two cases: an id this method knows
        // whose view carries the wrong tag, and an id this method does not handle at all. The
        // message names the expected layout and appends the tag actually received, so a mismatch
        // can be traced to the view that caused it.
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_video_red_envelope_layout is invalid. Received: ", tag));
      }
      case  202: {
        if ("layout/fragment_videoclip_0".equals(tag)) {
          return new FragmentVideoclipBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_videoclip is invalid. Received: ", tag));
      }
      case  203: {
        if ("layout/fragment_vip_dialog_0".equals(tag)) {
          return new FragmentVipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_vip_dialog is invalid. Received: ", tag));
      }
      case  204: {
        if ("layout/fragment_visitor_0".equals(tag)) {
          return new FragmentVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_visitor is invalid. Received: ", tag));
      }
      case  205: {
        if ("layout/fragment_visitor_item_0".equals(tag)) {
          return new FragmentVisitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_visitor_item is invalid. Received: ", tag));
      }
      case  206: {
        if ("layout/fragment_voice_chat_0".equals(tag)) {
          return new FragmentVoiceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_voice_chat is invalid. Received: ", tag));
      }
      case  207: {
        if ("layout/fragment_voice_preview_0".equals(tag)) {
          return new FragmentVoicePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_voice_preview is invalid. Received: ", tag));
      }
      case  208: {
        if ("layout/fragment_voice_record_0".equals(tag)) {
          return new FragmentVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_voice_record is invalid. Received: ", tag));
      }
      case  209: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_webview is invalid. Received: ", tag));
      }
      // The ids in this range follow the alphabetical order of the layout names. The gift_ layouts
      // take 210 and 211, and the item_ layouts start at 212.
      case  210: {
        if ("layout/gift_show_layout_0".equals(tag)) {
          return new GiftShowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for gift_show_layout is invalid. Received: ", tag));
      }
      case  211: {
        if ("layout/gift_wheatbit_item_0".equals(tag)) {
          return new GiftWheatbitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for gift_wheatbit_item is invalid. Received: ", tag));
      }
      // Alphabetical order puts item_album at 212 ahead of item_album_add at 213. Matching is
      // strict for each id. For example, id 212 with the tag "layout/item_album_add_0" throws,
      // even though that same tag is accepted under 213.
      case  212: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_album is invalid. Received: ", tag));
      }
      case  213: {
        if ("layout/item_album_add_0".equals(tag)) {
          return new ItemAlbumAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_album_add is invalid. Received: ", tag));
      }
      case  214: {
        if ("layout/item_auto_message_img_0".equals(tag)) {
          return new ItemAutoMessageImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_auto_message_img is invalid. Received: ", tag));
      }
      case  215: {
        if ("layout/item_auto_message_qa_0".equals(tag)) {
          return new ItemAutoMessageQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_auto_message_qa is invalid. Received: ", tag));
      }
      case  216: {
        if ("layout/item_auto_message_qa_layout_0".equals(tag)) {
          return new ItemAutoMessageQaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_auto_message_qa_layout is invalid. Received: ", tag));
      }
      case  217: {
        if ("layout/item_auto_message_text_0".equals(tag)) {
          return new ItemAutoMessageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_auto_message_text is invalid. Received: ", tag));
      }
      case  218: {
        if ("layout/item_auto_message_voice_0".equals(tag)) {
          return new ItemAutoMessageVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_auto_message_voice is invalid. Received: ", tag));
      }
      case  219: {
        if ("layout/item_car_title_0".equals(tag)) {
          return new ItemCarTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_car_title is invalid. Received: ", tag));
      }
      case  220: {
        if ("layout/item_chat_call_message_layout_0".equals(tag)) {
          return new ItemChatCallMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_call_message_layout is invalid. Received: ", tag));
      }
      // In alphabetical order, item_chat_incoming_layout at 221 falls between the call message
      // layout at 220 and the receive layouts that start at 222.
      case  221: {
        if ("layout/item_chat_incoming_layout_0".equals(tag)) {
          return new ItemChatIncomingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_incoming_layout is invalid. Received: ", tag));
      }
      // The receive layouts, 222 to 229, and the send layouts, 231 to 236, are separate cases with
      // separate binding classes. A text message, for example, is 226 when received and 233 when
      // sent. A receive tag passed with a send id throws. It does not fall back to the other
      // direction.
      case  222: {
        if ("layout/item_chat_receive_gift_message_layout_0".equals(tag)) {
          return new ItemChatReceiveGiftMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_gift_message_layout is invalid. Received: ", tag));
      }
      case  223: {
        if ("layout/item_chat_receive_img_message_layout_0".equals(tag)) {
          return new ItemChatReceiveImgMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_img_message_layout is invalid. Received: ", tag));
      }
      case  224: {
        if ("layout/item_chat_receive_sys_group_message_layout_0".equals(tag)) {
          return new ItemChatReceiveSysGroupMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_sys_group_message_layout is invalid. Received: ", tag));
      }
      // The two sys_group layouts, 224 and 225, exist only on the receive side. No send case in
      // this range accepts a sys_group tag.
      case  225: {
        if ("layout/item_chat_receive_sys_group_text_message_layout_0".equals(tag)) {
          return new ItemChatReceiveSysGroupTextMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_sys_group_text_message_layout is invalid. Received: ", tag));
      }
      case  226: {
        if ("layout/item_chat_receive_text_message_layout_0".equals(tag)) {
          return new ItemChatReceiveTextMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_text_message_layout is invalid. Received: ", tag));
      }
      case  227: {
        if ("layout/item_chat_receive_video_gift_message_layout_0".equals(tag)) {
          return new ItemChatReceiveVideoGiftMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_video_gift_message_layout is invalid. Received: ", tag));
      }
      case  228: {
        if ("layout/item_chat_receive_video_message_layout_0".equals(tag)) {
          return new ItemChatReceiveVideoMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_video_message_layout is invalid. Received: ", tag));
      }
      case  229: {
        if ("layout/item_chat_receive_voice_message_layout_0".equals(tag)) {
          return new ItemChatReceiveVoiceMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_voice_message_layout is invalid. Received: ", tag));
      }
      // The red packet tip sorts after every "receive" name, so it takes 230 and sits between the
      // receive and send groups.
      case  230: {
        if ("layout/item_chat_red_packet_tip_layout_0".equals(tag)) {
          return new ItemChatRedPacketTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_red_packet_tip_layout is invalid. Received: ", tag));
      }
      case  231: {
        if ("layout/item_chat_send_gift_message_layout_0".equals(tag)) {
          return new ItemChatSendGiftMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_gift_message_layout is invalid. Received: ", tag));
      }
      case  232: {
        if ("layout/item_chat_send_img_message_layout_0".equals(tag)) {
          return new ItemChatSendImgMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_img_message_layout is invalid. Received: ", tag));
      }
      case  233: {
        if ("layout/item_chat_send_text_message_layout_0".equals(tag)) {
          return new ItemChatSendTextMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_text_message_layout is invalid. Received: ", tag));
      }
      case  234: {
        if ("layout/item_chat_send_video_gift_message_layout_0".equals(tag)) {
          return new ItemChatSendVideoGiftMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_video_gift_message_layout is invalid. Received: ", tag));
      }
      case  235: {
        if ("layout/item_chat_send_video_message_layout_0".equals(tag)) {
          return new ItemChatSendVideoMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_video_message_layout is invalid. Received: ", tag));
      }
      case  236: {
        if ("layout/item_chat_send_voice_message_layout_0".equals(tag)) {
          return new ItemChatSendVoiceMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_voice_message_layout is invalid. Received: ", tag));
      }
      // The two system layouts, 237 and 238, are distinct cases. The empty variant sorts first,
      // and each accepts only its own tag.
      case  237: {
        if ("layout/item_chat_system_empty_message_layout_0".equals(tag)) {
          return new ItemChatSystemEmptyMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_system_empty_message_layout is invalid. Received: ", tag));
      }
      case  238: {
        if ("layout/item_chat_system_message_layout_0".equals(tag)) {
          return new ItemChatSystemMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_system_message_layout is invalid. Received: ", tag));
      }
      case  239: {
        if ("layout/item_chat_user_big_msg_0".equals(tag)) {
          return new ItemChatUserBigMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_user_big_msg is invalid. Received: ", tag));
      }
      case  240: {
        if ("layout/item_complete_information_layout_0".equals(tag)) {
          return new ItemCompleteInformationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_complete_information_layout is invalid. Received: ", tag));
      }
      case  241: {
        if ("layout/item_contributor_0".equals(tag)) {
          return new ItemContributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_contributor is invalid. Received: ", tag));
      }
      case  242: {
        if ("layout/item_date_more_0".equals(tag)) {
          return new ItemDateMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_date_more is invalid. Received: ", tag));
      }
      case  243: {
        if ("layout/item_diamond_dialog_list_layout_0".equals(tag)) {
          return new ItemDiamondDialogListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_diamond_dialog_list_layout is invalid. Received: ", tag));
      }
      case  244: {
        if ("layout/item_diamond_special_0".equals(tag)) {
          return new ItemDiamondSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_diamond_special is invalid. Received: ", tag));
      }
      case  245: {
        if ("layout/item_discover_card_0".equals(tag)) {
          return new ItemDiscoverCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_discover_card is invalid. Received: ", tag));
      }
      case  246: {
        if ("layout/item_discover_country_0".equals(tag)) {
          return new ItemDiscoverCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_discover_country is invalid. Received: ", tag));
      }
      case  247: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_empty is invalid. Received: ", tag));
      }
      case  248: {
        if ("layout/item_follow_list_0".equals(tag)) {
          return new ItemFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_follow_list is invalid. Received: ", tag));
      }
      case  249: {
        if ("layout/item_footer_0".equals(tag)) {
          return new ItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_footer is invalid. Received: ", tag));
      }
      // This is the last case in the range. An id of 251 or above, or 200 or below, never reaches
      // any case here and returns null.
      case  250: {
        if ("layout/item_friend_header_layout_0".equals(tag)) {
          return new ItemFriendHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_friend_header_layout is invalid. Received: ", tag));
      }
    }
    // This line is reached only when internalId is outside 201 to 250, since every case inside the
    // range returns or throws. Callers have to treat null as "not in this range", not as a failed
    // tag match. Wrong tags never reach this line.
    return null;
  }

}
