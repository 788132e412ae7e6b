package me.garsavio.GarsavioDoctor.account;

/**
 * The user's quick pass from the last login, which is also the code the user invites friends
 * with; held for the session.
 */
public class QuickPassStore {
    private static String sQuickPass;

    public static boolean initialized() {
        return sQuickPass != null;
    }

    public static String getInviteCode() {
        return sQuickPass;
    }

    public static void setQuickPass(String quickPass) {
        sQuickPass = quickPass;
    }
}
