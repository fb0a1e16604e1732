/*
 * Records which model classes, or single records of a class, count as loaded, in one static set of
 * string keys: the class name alone, or the name with the id appended. Every method is static
 * synchronized, so all calls share one lock.
 */
package com.gartenix.ilumio.mobile.concierge.data;

import com.activeandroid.Model;

import java.util.HashSet;
import java.util.Iterator;

public class ModelLoaderManager {

	private static HashSet<String> loadedModels = new HashSet<>();

	public static synchronized boolean isModelLoaded(Class<? extends Model> classType) {
		return loadedModels.contains(classType.getName());
	}

	public static synchronized void setModelLoaded(Class<? extends Model> classType) {
		if (!isModelLoaded(classType)) {
			loadedModels.add(classType.getName());
		}
	}

	public static synchronized boolean isModelLoaded(Class<? extends Model> classType, int id) {
		return loadedModels.contains(classType.getName() + id);
	}

	/**
	 * Example: a class whose full name is a.Hotel with id 7 is stored under the key a.Hotel7.
	 */
	public static synchronized void setModelLoaded(Class<? extends Model> classType, int id) {
		if (!isModelLoaded(classType, id)) {
			loadedModels.add(classType.getName() + id);
		}
	}

	/**
	 * Drops every key that starts with the class name, so the plain entry and all id entries of
	 * that class go together.
	 */
	public static synchronized void clearFor(Class<? extends Model> classType) {
		Iterator<String> iterator = loadedModels.iterator();

		String className = classType.getName();

		while (iterator.hasNext()) {
			String item = iterator.next();

			if (item != null && item.startsWith(className)) {
				iterator.remove();
			}
		}
	}

	public static synchronized void clear() {
		loadedModels.clear();
	}
}
