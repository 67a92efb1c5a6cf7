/*
 * Dagger module that declares a subcomponent for PasswordResetFragment and binds that
 * subcomponent's factory into the class-keyed map of AndroidInjector factories, so dagger.android
 * can build an injector for the fragment.
 */
package unnamed;

import com.jalberex.video.chat.business.login.passlogin.reset.PasswordResetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Registers PasswordResetFragment's injector factory for PasswordResetActivity's subcomponent. */
@Module(subcomponents = PasswordResetModule.PasswordResetFragmentSubcomponent.class)
public abstract class PasswordResetModule {
    private PasswordResetModule() {}

    /**
     * The ClassKey must be the fragment's own class, because dagger.android looks up the factory
     * by the class of the instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(PasswordResetFragment.class)
    public abstract AndroidInjector.Factory<?> bindPasswordResetFragmentInjectorFactory(PasswordResetFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface PasswordResetFragmentSubcomponent extends AndroidInjector<PasswordResetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PasswordResetFragment> {
        }
    }
}
