/*
 * Turns an assets text file into a weighted random walk over named states. load parses every line
 * into a RandomChoice keyed by name. It swaps in the new map only after the whole file has been
 * read, so a failed read keeps the old states. nextBehavior asks the current RandomChoice for a
 * successor name, and setState resolves that name, sending unknown names back to the initial
 * state. The static delays set the pace of the caller's ticks.
 */
package com.tordara;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Tordara's brain, read from a file in the assets: one state a line, "Name: Next1, Next2, …"
 * (a name may repeat to weigh it), the first line being the initial state. Each behaviour is a
 * random pick among the current state's successors. Callers lock on it.
 */
public final class StateMachine {

    private Context context;
    private Map<String, RandomChoice> states;
    private String initialState;
    private RandomChoice currentState;

    public StateMachine(Context context) {
        this.context = context;
        states = new HashMap<>();
    }

    /**
     * Replaces the states with those of the given assets file and starts over at its first state.
     */
    public void load(String fileName) {
        Map<String, RandomChoice> loaded = new HashMap<>();
        String first = null;
        try {
            // A read error here or in a later readLine takes the catch below before states is
            // touched.
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // Blank lines and other lines without a colon are skipped, and they never become
                // the first state.
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim();
                // On an empty rest, such as "Idle:", split gives one empty string, so the single
                // successor is "", which setState treats as an unlisted state.
                String[] successors = line.substring(colon + 1).split(",");
                for (int i = 0; i < successors.length; i++) {
                    successors[i] = successors[i].trim();
                }
                // A name that appears on two lines keeps only its later line.
                loaded.put(name, new RandomChoice(name, successors));
                if (first == null) {
                    first = name;
                }
            }
            reader.close();
        } catch (IOException e) {
            Log.e("StateMachine", "Could not read " + fileName, e);
            return;
        }
        states = loaded;
        initialState = first;
        // If no line held a colon, first is still null here, and the current state becomes a
        // fallback whose only successor is null.
        setState(first);
    }

    public RandomChoice getCurrentState() {
        return currentState;
    }

    /**
     * Accepts any name: a state the file does not list (Carry, Fling, Land…) leads back to the
     * initial state.
     */
    public void setState(String name) {
        RandomChoice state = states.get(name);
        if (state == null) {
            // The fallback is built anew on each call and never stored in states, so the map only
            // ever holds the file's lines.
            state = new RandomChoice(name, new String[]{initialState});
        }
        currentState = state;
    }

    /**
     * Moves to one of the current state's successors and returns it.
     */
    public RandomChoice nextBehavior() {
        // Needs a current state. Before any load or setState, currentState is null.
        setState(currentState.pickRandom());
        return currentState;
    }

    /**
     * Seconds before the first behaviour tick.
     */
    public static long getInitialDelay() {
        return 2;
    }

    /**
     * Seconds between behaviour ticks: 3 to 7.
     */
    public static long randomDelay() {
        // nextInt(5) gives 0 to 4, so the result is 3 to 7 inclusive.
        return 3 + new Random().nextInt(5);
    }
}
