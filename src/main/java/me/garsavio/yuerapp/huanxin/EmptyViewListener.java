package me.garsavio.yuerapp.huanxin;

/**
 * Told when the conversation list has nothing to show.
 */
public interface EmptyViewListener {
    void onEmptyView();
}
