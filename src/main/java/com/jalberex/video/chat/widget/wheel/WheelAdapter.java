package com.jalberex.video.chat.widget.wheel;

/** The items a {@link WheelView} shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
