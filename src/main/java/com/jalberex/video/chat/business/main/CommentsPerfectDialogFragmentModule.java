package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.main.perfect.CommentsPerfectDialogFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Registers CommentsPerfectDialogFragment the same way as the plain fragments, through a
 * class-keyed Builder factory. The key names the dialog class, so lookup goes by its exact
 * runtime class.
 */
@Module(subcomponents = CommentsPerfectDialogFragmentModule.CommentsPerfectDialogFragmentSubcomponent.class)
public abstract class CommentsPerfectDialogFragmentModule {
  private CommentsPerfectDialogFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CommentsPerfectDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindCommentsPerfectDialogFragment(
      CommentsPerfectDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CommentsPerfectDialogFragmentSubcomponent extends AndroidInjector<CommentsPerfectDialogFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CommentsPerfectDialogFragment> {
    }
  }
}
