package com.quavalin.ppmediaselector.filter;

import android.content.Context;
import com.quavalin.ppmediaselector.MimeType;
import com.quavalin.ppmediaselector.internal.entity.IncapableCause;
import com.quavalin.ppmediaselector.internal.entity.Item;
import java.util.Set;

/** A rule on which items may be picked; it looks at items whose type is in {@link #constraintTypes()}. */
public abstract class Filter {
    public abstract Set<MimeType> constraintTypes();

    /** Null when [item] may be picked, else the reason it may not. */
    public abstract IncapableCause filter(Context context, Item item);

    public boolean needFiltering(Item item) {
        return MimeType.contains(constraintTypes(), item.getMimeType());
    }
}
