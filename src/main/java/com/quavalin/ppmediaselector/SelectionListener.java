package com.quavalin.ppmediaselector;

import android.net.Uri;
import java.util.List;

/** The selector's answer: the picked items' content uris and file paths (same order), or cancel. */
public interface SelectionListener {
    void onSelectSucceeded(List<Uri> uriList, List<String> pathList);

    void onSelectCanceled();
}
