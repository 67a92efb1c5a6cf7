/*
 * Registers the MessageManagerFragment subcomponent factory in the class-keyed map of
 * AndroidInjector factories, under MessageManagerFragment.class. A DispatchingAndroidInjector
 * holding that map can then find it when this fragment asks to be injected.
 */
package com.jalberex.video.chat.business.mine.femaleguide;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MessageManagerFragmentModule.MessageManagerFragmentSubcomponent.class)
public abstract class MessageManagerFragmentModule {

    /**
     * The module holds only abstract bindings, and this private constructor keeps it from being
     * instantiated.
     */
    private MessageManagerFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(MessageManagerFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MessageManagerFragmentSubcomponent.MessageManagerFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface MessageManagerFragmentSubcomponent extends AndroidInjector<MessageManagerFragment> {

        @Subcomponent.Factory
        interface MessageManagerFragmentSubcomponentBuilder extends AndroidInjector.Factory<MessageManagerFragment> {
        }
    }
}
