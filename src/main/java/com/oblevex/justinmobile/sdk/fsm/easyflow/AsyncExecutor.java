package com.oblevex.justinmobile.sdk.fsm.easyflow;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executes all transition tasks and actions asynchronously. It uses a single-thread
 * {@link Executor} to ensure serial execution. 
 */
public class AsyncExecutor implements Executor
{
    
	/**
	 * One worker thread for this executor's lifetime, so tasks run one at a time, in submission
	 * order.
	 */
	private Executor executor = Executors.newSingleThreadExecutor();

	@Override
	public void execute(Runnable command)
	{
		executor.execute(command);
	}
	
}
