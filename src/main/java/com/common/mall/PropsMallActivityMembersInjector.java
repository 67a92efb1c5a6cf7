/*
 * Sets the single field a PropsMallActivity inherits from the Dagger activity base, the android
 * injector, from one provider. Each injectMembers call asks the provider for a value once, so one
 * injector can serve every activity instance.
 */
package com.common.mall;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PropsMallActivityMembersInjector implements MembersInjector<PropsMallActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public PropsMallActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Returns a new injector on every call.
     */
    public static MembersInjector<PropsMallActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider){
        return new PropsMallActivityMembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(PropsMallActivity instance) {
        // This uses the activity helper, not the dialog-fragment helper the fragment injectors
        // use.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
