/*
 * Declares a child injector for LiveChatFragment and publishes its factory in the parent
 * component's class-keyed injector map, so the fragment can be injected by class lookup.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.recommend.livechat.LiveChatFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = LiveChatModule.LiveChatSubcomponent.class)
public abstract class LiveChatModule {

    private LiveChatModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LiveChatFragment.class)
    public abstract AndroidInjector.Factory<?> bindLiveChatInjector(LiveChatSubcomponent.LiveChatSubcomponentBuilder builder);

    /**
     * Installs no modules, so every dependency of LiveChatFragment must come from the parent
     * graph.
     */
    @Subcomponent
    public interface LiveChatSubcomponent extends AndroidInjector<LiveChatFragment> {
        @Subcomponent.Factory
        interface LiveChatSubcomponentBuilder extends AndroidInjector.Factory<LiveChatFragment> {
        }
    }
}
