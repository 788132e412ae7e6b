/*
 * Maps each LoadingState constant minus one to the case numbers 1 to 4 used by LoadStatusView. If
 * a constant is missing at run time, its NoSuchFieldError is caught and that slot stays 0.
 */
package me.garsavio.libs;

final class StatusSwitchMap {
	static final int[] stateMap = new int[LoadingState.values().length];

	static {
		try {
			stateMap[LoadingState.STATE_IDLE - 1] = 1;
		} catch (NoSuchFieldError ex) {}
		try {
			stateMap[LoadingState.STATE_LOADING - 1] = 2;
		} catch (NoSuchFieldError ex) {}
		try {
			stateMap[LoadingState.STATE_ERROR - 1] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			stateMap[LoadingState.STATE_EMPTY - 1] = 4;
		} catch (NoSuchFieldError ex) {}
	}
}
