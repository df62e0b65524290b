package com.tordara;

import java.util.Random;

public final class RandomChoice {

    // a name and the options one of which is picked at random
    private String   name;
    private String[] options;

    public RandomChoice(String name, String[] options) {
        this.name = name;
        this.options = options;
    }

    public final String getName() {
        return name;
    }

    /**
     * Picks from options with a fresh Random on each call. An empty array throws
     * ArithmeticException from the modulo.
     */
    public final String pickRandom() {
        Random random = new Random();
        int index = Math.abs(random.nextInt() % options.length);
        return options[index];
    }
}
