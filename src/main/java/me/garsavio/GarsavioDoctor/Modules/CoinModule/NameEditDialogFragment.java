package me.garsavio.GarsavioDoctor.Modules.CoinModule;

/**
 * The name dialog of MyTaskActivity: the entered name is saved as the user's nickname.
 */
public final class NameEditDialogFragment extends SetNameDialogFragment {
    private MyTaskActivity activity;

    public NameEditDialogFragment() {
    }

    NameEditDialogFragment(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSubmit(String name) {
        dismiss();
        if (activity != null) {
            activity.modifyName(name);
        }
    }
}
