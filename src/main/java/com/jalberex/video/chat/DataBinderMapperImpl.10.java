package com.jalberex.video.chat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalberex.video.chat.databinding.LayoutRegisterBottomBarBindingImpl;
import com.jalberex.video.chat.databinding.LayoutRegisterPermissionBindingImpl;
import com.jalberex.video.chat.databinding.LayoutRegisterTitleBindingImpl;
import com.jalberex.video.chat.databinding.LayoutSettingItemBindingImpl;
import com.jalberex.video.chat.databinding.LayoutVipDescBindingImpl;
import com.jalberex.video.chat.databinding.LayoutVipDescUseLogicBindingImpl;
import com.jalberex.video.chat.databinding.LiveVideoLayoutBindingImpl;
import com.jalberex.video.chat.databinding.MainPromptDialogBindingImpl;
import com.jalberex.video.chat.databinding.MallCarGridItemBindingImpl;
import com.jalberex.video.chat.databinding.MallCarItemBindingImpl;
import com.jalberex.video.chat.databinding.MallPicGridItemBindingImpl;
import com.jalberex.video.chat.databinding.MallPicItemBindingImpl;
import com.jalberex.video.chat.databinding.MatchHistoryFragmentBindingImpl;
import com.jalberex.video.chat.databinding.MatchHistoryTopItemBindingImpl;
import com.jalberex.video.chat.databinding.MatchHistoryUserBindingImpl;
import com.jalberex.video.chat.databinding.PopPaymentBankListBindingImpl;
import com.jalberex.video.chat.databinding.RatingLabelBindingImpl;
import com.jalberex.video.chat.databinding.RecommendOtherCountryTitleItemBindingImpl;
import com.jalberex.video.chat.databinding.RecommendSelectCountryItemBindingImpl;
import com.jalberex.video.chat.databinding.WindowBeautifyConfigBindingImpl;
import com.jalberex.video.chat.databinding.WindowPhonecallRatingBindingImpl;
import com.jalberex.video.chat.databinding.XpopCarLayoutBindingImpl;
import com.jalberex.video.chat.databinding.XpopUserLevelHintBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.ErrorMessages;

/**
 * Resolves layout resource ids to binding classes in two steps. First LAYOUT_ID_TO_INDEX gives a
 * 1-based internal id. Then that id's block of 50 selects the helper that checks the view tag and
 * builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_3 = 3;
  private static final int LAYOUT_ID_4 = 4;
  private static final int LAYOUT_ID_5 = 5;
  private static final int LAYOUT_ID_6 = 6;
  private static final int LAYOUT_ID_7 = 7;
  private static final int LAYOUT_ID_8 = 8;
  // Maps a resource layout id to its internal id (1-based).
  private static final SparseIntArray LAYOUT_ID_TO_INDEX = new SparseIntArray(373);

  /**
   * This handles the eighth block of internal ids, 351 to 373. It either builds the binding class
   * for the matched tag or throws.
   */
  private final ViewDataBinding createBindingGroup7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          case 351: {
            // Only the exact "layout/<name>_0" tag matches. A view carrying any other tag under
            // this id throws rather than returning null, so a mismatched layout is never bound
            // with the wrong class.
            if ("layout/layout_register_bottom_bar_0".equals(tag)) {
              return new LayoutRegisterBottomBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_register_bottom_bar is invalid. Received: ", tag));
          }
          case 352: {
            if ("layout/layout_register_permission_0".equals(tag)) {
              return new LayoutRegisterPermissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_register_permission is invalid. Received: ", tag));
          }
          case 353: {
            if ("layout/layout_register_title_0".equals(tag)) {
              return new LayoutRegisterTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_register_title is invalid. Received: ", tag));
          }
          case 354: {
            if ("layout/layout_setting_item_0".equals(tag)) {
              return new LayoutSettingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_setting_item is invalid. Received: ", tag));
          }
          case 355: {
            if ("layout/layout_vip_desc_0".equals(tag)) {
              return new LayoutVipDescBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_vip_desc is invalid. Received: ", tag));
          }
          case 356: {
            if ("layout/layout_vip_desc_use_logic_0".equals(tag)) {
              return new LayoutVipDescUseLogicBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_vip_desc_use_logic is invalid. Received: ", tag));
          }
          case 357: {
            if ("layout/live_video_layout_0".equals(tag)) {
              return new LiveVideoLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for live_video_layout is invalid. Received: ", tag));
          }
          case 358: {
            if ("layout/main_prompt_dialog_0".equals(tag)) {
              return new MainPromptDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for main_prompt_dialog is invalid. Received: ", tag));
          }
          case 359: {
            if ("layout/mall_car_grid_item_0".equals(tag)) {
              return new MallCarGridItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for mall_car_grid_item is invalid. Received: ", tag));
          }
          case 360: {
            if ("layout/mall_car_item_0".equals(tag)) {
              return new MallCarItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for mall_car_item is invalid. Received: ", tag));
          }
          case 361: {
            if ("layout/mall_pic_grid_item_0".equals(tag)) {
              return new MallPicGridItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for mall_pic_grid_item is invalid. Received: ", tag));
          }
          case 362: {
            if ("layout/mall_pic_item_0".equals(tag)) {
              return new MallPicItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for mall_pic_item is invalid. Received: ", tag));
          }
          case 363: {
            if ("layout/match_history_fragment_0".equals(tag)) {
              return new MatchHistoryFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for match_history_fragment is invalid. Received: ", tag));
          }
          case 364: {
            if ("layout/match_history_top_item_0".equals(tag)) {
              return new MatchHistoryTopItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for match_history_top_item is invalid. Received: ", tag));
          }
          case 365: {
            if ("layout/match_history_user_0".equals(tag)) {
              return new MatchHistoryUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for match_history_user is invalid. Received: ", tag));
          }
          case 366: {
            if ("layout/pop_payment_bank_list_0".equals(tag)) {
              return new PopPaymentBankListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for pop_payment_bank_list is invalid. Received: ", tag));
          }
          case 367: {
            if ("layout/rating_label_0".equals(tag)) {
              return new RatingLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for rating_label is invalid. Received: ", tag));
          }
          case 368: {
            if ("layout/recommend_other_country_title_item_0".equals(tag)) {
              return new RecommendOtherCountryTitleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for recommend_other_country_title_item is invalid. Received: ", tag));
          }
          case 369: {
            if ("layout/recommend_select_country_item_0".equals(tag)) {
              return new RecommendSelectCountryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for recommend_select_country_item is invalid. Received: ", tag));
          }
          case 370: {
            if ("layout/window_beautify_config_0".equals(tag)) {
              return new WindowBeautifyConfigBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for window_beautify_config is invalid. Received: ", tag));
          }
          case 371: {
            if ("layout/window_phonecall_rating_0".equals(tag)) {
              return new WindowPhonecallRatingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for window_phonecall_rating is invalid. Received: ", tag));
          }
          case 372: {
            if ("layout/xpop_car_layout_0".equals(tag)) {
              return new XpopCarLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for xpop_car_layout is invalid. Received: ", tag));
          }
          case 373: {
            if ("layout/xpop_user_level_hint_0".equals(tag)) {
              return new XpopUserLevelHintBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for xpop_user_level_hint is invalid. Received: ", tag));
          }
    }
    // Block 7 covers internal ids 351 to 400, but only 351 to 373 have cases. Any other id routed
    // here yields null.
    return null;
  }


  @Override
  public List<DataBinderMapper> collectDependencies(
) {
    // The capacity of 2 matches the two mappers added below. Both come from libraries whose
    // layouts this mapper does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever InnerBrLookup.sKeys holds for localId.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unmapped layout id falls
    // through to the final null instead of throwing.
    int localizedLayoutId = LAYOUT_ID_TO_INDEX.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag fails here with a clear message
      // rather than reaching the helpers, whose equals checks would reject null with a less direct
      // error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingGroup6(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBindingGroup7(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag. In both cases 0 means "no layout", as
    // it does in LAYOUT_ID_TO_INDEX.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_TO_INDEX.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layout ids. This overload returns
      // null in every case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string to its layout id for getLayoutId. The initial capacity matches the
   * 373 internal ids.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(373);
  }
}
