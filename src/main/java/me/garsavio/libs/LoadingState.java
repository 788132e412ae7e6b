/*
 * Integer codes for a screen's loading states: idle, loading, empty and error. values returns a
 * new copy of all four codes each time, so callers cannot change the shared array.
 */
package me.garsavio.libs;

public final class LoadingState
{
   
	private LoadingState(String s, int i)
	{
	}

	public static final int STATE_EMPTY = 3;
	
	public static final int STATE_ERROR = 4;
	
	public static final int STATE_IDLE = 1;
	
	public static final int STATE_LOADING = 2;

	private static final int[] VALUES = new int[]{STATE_IDLE, STATE_LOADING, STATE_EMPTY, STATE_ERROR};

	public static int[] values()
	{
		return VALUES.clone();
	}

}
