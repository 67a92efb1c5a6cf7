/*
 * Gives each VisitorActivity its dagger.android injector. On every injectMembers call it fetches
 * from the stored provider of the dispatching injector and sets the result on the activity through
 * the DaggerAppCompatActivity injector.
 */
package com.jalberex.video.chat.business.mine.visitor;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VisitorActivityMembersInjector implements MembersInjector<VisitorActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public VisitorActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<VisitorActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new VisitorActivityMembersInjector(androidInjectorProvider);
    }


    @Override
    public void injectMembers(VisitorActivity aboutActivity) {
        // The provider is read at injection time, so each activity gets whatever the binding
        // yields at that point.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(aboutActivity, androidInjectorProvider.get());
    }


}
