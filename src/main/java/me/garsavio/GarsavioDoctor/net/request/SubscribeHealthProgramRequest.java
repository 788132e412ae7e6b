package me.garsavio.GarsavioDoctor.net.request;

/**
 * What a health-programme subscription sends: the programme alone leaves it; with the child's
 * birthday ("yyyy-MM-dd"), sex ("m" or "f") and nickname it subscribes or changes those.
 */
public class SubscribeHealthProgramRequest {
    final int programId;
    final String birthday;
    final String sex;
    final String nickname;

    public SubscribeHealthProgramRequest(int programId) {
        this(programId, null, null, null);
    }

    public SubscribeHealthProgramRequest(String programId) {
        this(Integer.parseInt(programId));
    }

    public SubscribeHealthProgramRequest(int programId, String birthday, String sex, String nickname) {
        this.programId = programId;
        this.birthday = birthday;
        this.sex = sex;
        this.nickname = nickname;
    }

    final boolean isSubscribe() {
        return birthday != null;
    }
}
