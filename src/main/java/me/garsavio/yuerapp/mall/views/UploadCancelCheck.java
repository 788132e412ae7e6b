package me.garsavio.yuerapp.mall.views;

class UploadCancelCheck implements com.f.a.c.n {
    final MallUploadIdActivity activity;

    UploadCancelCheck(MallUploadIdActivity mallUploadIdActivity) {
        this.activity = mallUploadIdActivity;
    }

    /**
     * Returns false on every call, whatever state the activity is in.
     */
    @Override
    public boolean a() {
        return false;
    }
}
