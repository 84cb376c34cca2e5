/*
 * Stores objects with Java serialization in private app files named by the caller; saving and
 * reading pair up by name, and the caller casts what readSerializable returns.
 */
package com.fenrilor.docbao24h.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Saves and reads one Serializable object per file in the app's files folder.
 */
public class SerializableManager {

    public static void saveSerializable(Context context, Serializable object, String name) {
        // MODE_PRIVATE replaces any earlier file of that name; try-with-resources closes the
        // stream even on failure, and errors are only logged.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when the file is missing or unreadable.
     */
    public static Object readSerializable(Context context, String name) {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(name))) {
            return in.readObject();
        } catch (Exception e) {
            // Also null for a class mismatch or a corrupted file, since every exception lands
            // here.
            return null;
        }
    }
}
