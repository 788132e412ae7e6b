package me.garsavio.GarsavioDoctor.network.healthprogram;

/**
 * The baby's weight (kg, "5.0") on a day (tip) of a health programme.
 */
public class UpdateBabyWeightRequest {
    final int programId;
    final int tipId;
    final String weight;

    public UpdateBabyWeightRequest(int programId, int tipId, String weight) {
        this.programId = programId;
        this.tipId = tipId;
        this.weight = weight;
    }
}
