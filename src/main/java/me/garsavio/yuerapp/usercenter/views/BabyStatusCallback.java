package me.garsavio.yuerapp.usercenter.views;

final class BabyStatusCallback implements com.f.a.c.n {
    final IndexBabyStatusFragment fragment;

    BabyStatusCallback(IndexBabyStatusFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Always returns false. The fragment reference is held but never read here.
     */
    @Override
    public final boolean a() {
        return false;
    }
}
