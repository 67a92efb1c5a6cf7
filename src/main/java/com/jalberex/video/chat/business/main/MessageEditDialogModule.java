package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.message.dialog.MessageEditDialogFragment;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Makes MessageEditDialogSubcomponent available to whichever component installs this module.
 */
@Module(subcomponents = MessageEditDialogModule.MessageEditDialogSubcomponent.class)
public abstract class MessageEditDialogModule {

    private MessageEditDialogModule() {
    }

    /**
     * The dialog fragment's exact class is the lookup key, so subclasses are not served by this
     * binding.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageEditDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindMessageEditDialogInjector(MessageEditDialogSubcomponent.MessageEditDialogSubcomponentBuilder builder);

    /**
     * Each instance injects a single MessageEditDialogFragment.
     */
    @Subcomponent
    public interface MessageEditDialogSubcomponent extends AndroidInjector<MessageEditDialogFragment> {
        @Subcomponent.Factory
        interface MessageEditDialogSubcomponentBuilder extends AndroidInjector.Factory<MessageEditDialogFragment> {
        }
    }
}
