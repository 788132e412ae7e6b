package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import java.util.ArrayList;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * The family doctor and the messages with them, as the message list returns them and as they are
 * kept on the device.
 */
public class FamilyDocMsgLocalData extends JsonModel {

    @PrefBinding(key = "doctor")
    public DoctorProfile mDoctorDetail;

    @PrefBinding(key = "messages")
    public ArrayList<FamilyDocMsgItem> mMessageList;
}
