// Stand-in for the Twilio Programmable Chat SDK (not served by any registry): an in-memory chat
// service shared by every client in this process; called members only.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

/** Pages of at most PAGE_SIZE items. */
public class Paginator<T> {
    static final int PAGE_SIZE = 50;
    private final List<T> all;
    private final int from;

    Paginator(List<T> all, int from) {
        this.all = all;
        this.from = from;
    }

    public ArrayList<T> getItems() {
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    public boolean hasNextPage() {
        return from + PAGE_SIZE < all.size();
    }

    public void requestNextPage(CallbackListener<Paginator<T>> listener) {
        ChatHub.post(() -> listener.onSuccess(new Paginator<>(all, from + PAGE_SIZE)));
    }
}
