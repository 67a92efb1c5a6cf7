/*
 * Makes NoticeActivity injectable through the shared class-keyed map. The map entry is the factory
 * of a subcomponent that includes NoticeFragmentModule.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.mine.notice.NoticeActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import com.jalberex.video.chat.business.mine.notice.NoticeFragmentModule;
import dagger.Subcomponent;

@Module(subcomponents = NoticeActivityModule.NoticeActivitySubcomponent.class)
public abstract class NoticeActivityModule {

    private NoticeActivityModule() {}

    @Subcomponent(modules = {
            NoticeFragmentModule.class
    })
    public interface NoticeActivitySubcomponent extends AndroidInjector<NoticeActivity> {

        // Dagger implements this interface. The map stores it, and calling create with a
        // NoticeActivity builds the subcomponent used to inject it.
        @Subcomponent.Factory
        interface NoticeActivitySubcomponentBuilder extends AndroidInjector.Factory<NoticeActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(NoticeActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindNoticeActivityInjectorFactory(NoticeActivitySubcomponent.NoticeActivitySubcomponentBuilder builder);

}
