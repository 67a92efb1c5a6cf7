/*
 * Makes MultiChatFragment injectable by class lookup: a per-fragment subcomponent is declared
 * here, and its factory is added to the parent's injector map.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.message.MultiChatFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MultiChatModule.MultiChatSubcomponent.class)
public abstract class MultiChatModule {

    private MultiChatModule() {
    }

    /**
     * Declaring the same fragment class key in another module would be rejected as a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(MultiChatFragment.class)
    public abstract AndroidInjector.Factory<?> bindMultiChatInjector(MultiChatSubcomponent.MultiChatSubcomponentBuilder builder);

    @Subcomponent
    public interface MultiChatSubcomponent extends AndroidInjector<MultiChatFragment> {
        @Subcomponent.Factory
        interface MultiChatSubcomponentBuilder extends AndroidInjector.Factory<MultiChatFragment> {
        }
    }
}
