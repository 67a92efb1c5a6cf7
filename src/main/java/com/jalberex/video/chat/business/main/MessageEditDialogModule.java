/*
 * Lets MessageEditDialogFragment be injected through dagger-android: a child subcomponent handles
 * the injection, and its factory is placed in the parent's injector map under the dialog's class.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.message.dialog.MessageEditDialogFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MessageEditDialogModule.MessageEditDialogSubcomponent.class)
public abstract class MessageEditDialogModule {

    private MessageEditDialogModule() {
    }

    /**
     * The class key must name the exact type passed to inject; a mismatch leaves the dialog
     * without a map entry, and injection throws.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageEditDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindMessageEditDialogInjector(MessageEditDialogSubcomponent.MessageEditDialogSubcomponentBuilder builder);

    @Subcomponent
    public interface MessageEditDialogSubcomponent extends AndroidInjector<MessageEditDialogFragment> {
        @Subcomponent.Factory
        interface MessageEditDialogSubcomponentBuilder extends AndroidInjector.Factory<MessageEditDialogFragment> {
        }
    }
}
