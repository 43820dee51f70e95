/*
 * Runs one EncryptionDataListProcessor over the given entity list on a thread pool created for
 * this call, blocks until it returns the re-encrypted list, then shuts the pool down. Any
 * interruption or task failure is logged, the pool is stopped at once and the exception is
 * rethrown, so callers get either the full result or an exception. The four constructor values are
 * handed unchanged to the processor.
 */
package com.selnenia.pg.spectre.business.crypto.executor;

import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.crypto.Crypto;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class CryptoExecutorService {

	private List<Object> list;
	private Crypto encryptCrypto;
	private Crypto decryptCrypto;
	private EncryptionHelper encryptionHelper;
	
	private static final Logger logger = Logger.getLogger(CryptoExecutorService.class);

	public CryptoExecutorService(List<Object> list, Crypto encryptCrypto, Crypto decryptCrypto,EncryptionHelper encryptionHelper){
		this.list = list;
		this.encryptCrypto = encryptCrypto;
		this.decryptCrypto = decryptCrypto;
		this.encryptionHelper = encryptionHelper;
	}

	public List<Object> execute() throws InterruptedException, ExecutionException {

		logger.info("CryptoExecutorService execute");

		// A new pool is built on every execute call, and because only one task is submitted, only
		// one of its ten threads ever runs.
		ExecutorService executor = Executors.newFixedThreadPool(10);
		Future<List<Object>> future = null;
		List<Object> list2 = null;

		try {
			// Submit Callable tasks to be executed by thread pool
			EncryptionDataListProcessor task = new EncryptionDataListProcessor(list,encryptCrypto,decryptCrypto,encryptionHelper);
			future = executor.submit(task);

			// Wait for task to output result
			System.out.println("future done? " + future.isDone());
			// get blocks until the processor finishes; an exception thrown inside call() reaches
			// here wrapped in ExecutionException.
			list2 = future.get();


		} catch (InterruptedException e) {
			// Each failure path stops the pool with shutdownNow before rethrowing, so no pool
			// threads outlive the failed call.
			logger.info("InterruptedException  ",e);
			executor.shutdownNow();
			throw e;
		} catch (ExecutionException e) {
			logger.info("ExecutionException  ",e);
			executor.shutdownNow();
			throw e;
		}catch(Exception e){
			logger.info("ExecutionException  ",e);
			executor.shutdownNow();
			throw e;
		}

		awaitTermination(executor);

		logger.info("CryptoExecutorService shutdown the executors");

		return list2;



	}

	/**
	 * Shuts down gracefully, waits up to five seconds for running work, and then in the finally
	 * block forces shutdownNow whether the wait succeeded, timed out or was interrupted; a timeout
	 * is only logged, not thrown.
	 */
	private void awaitTermination(ExecutorService executor) throws InterruptedException {
		try {
			logger.debug("attempt to shutdown executor");
			executor.shutdown();
			executor.awaitTermination(5, TimeUnit.SECONDS);
		}
		catch (InterruptedException e) {
			logger.error("tasks interrupted" + e.getMessage());
			throw e;
		}
		finally {
			if (!executor.isTerminated()) {
				logger.error("cancel non-finished tasks");
			}
			executor.shutdownNow();
			logger.debug("shutdown finished");
		}
	}


}
