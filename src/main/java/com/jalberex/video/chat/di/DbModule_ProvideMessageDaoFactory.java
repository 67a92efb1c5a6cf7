/*
 * Hands out MessageDao instances for the graph by calling provideMessageDao on the DbModule given
 * at construction. get keeps no copy, so each call asks the module again.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.di.DbModule;
import dagger.internal.Factory;
import unnamed.MessageDao;
import dagger.internal.Preconditions;

public final class DbModule_ProvideMessageDaoFactory implements Factory<MessageDao> {

    private final DbModule module;

    public DbModule_ProvideMessageDaoFactory(DbModule module) {
        this.module = module;
    }

    public static DbModule_ProvideMessageDaoFactory create(DbModule module) {
        return new DbModule_ProvideMessageDaoFactory(module);
    }

    public static MessageDao provideChecked(DbModule instance) {
        // If the module returns null, this throws NullPointerException with the message below
        // instead of injecting null.
        return Preconditions.checkNotNull(instance.provideMessageDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageDao get() {
        return provideChecked(module);
    }
}
