/*
 * Keeps two kinds of fixed data side by side: arrays of int ids, each a public static final field
 * filled once by the static initializer below, and int constants that name positions inside such
 * arrays. Nothing in the class links a particular constant to a particular array. A mismatched
 * pair still compiles, and then either reads a different id or reads past the end and throws
 * ArrayIndexOutOfBoundsException. The constants are compile-time values copied into each class
 * that reads them, while the arrays come into being only when this class is first initialized. A
 * position constant stays correct only while the entry it names keeps its place, so inserting or
 * removing an array entry means renumbering every constant that points past it.
 */
package app.resources;

/**
 * Attribute id arrays for styled views, and the index constants that point into them.
 */
public final class ResourceIds {
    /**
     * Assigned in the static block rather than at its declaration. A static final field has to be
     * definitely assigned exactly once by the end of the static initializer, so dropping or
     * repeating its line there is a compile error. Its 29 entries are written eight to a row with
     * five in the last row, ascend from 2130903105 to 2130904120, and give valid indexes 0 through
     * 28.
     */
    public static final int[] styleableLa;
    /**
     * Holds a single entry, so 0 is the only index it accepts; any larger constant used against it
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableLb;
    public static final int[] styleableLc;
    /**
     * Built with length zero, so no index at all can be read from it. Even a constant of 0 throws
     * ArrayIndexOutOfBoundsException, while a loop over it simply runs zero times.
     */
    public static final int[] styleableLd;
    public static final int[] styleableLe;
    public static final int[] styleableLf;
    public static final int[] styleableLg;
    public static final int[] styleableLh;
    public static final int[] styleableLi;
    public static final int[] styleableLj;
    public static final int[] styleableLk;
    public static final int[] styleableLl;
    public static final int[] styleableLm;
    public static final int[] styleableLq;
    public static final int[] styleableLr;
    public static final int[] styleableLs;
    public static final int[] styleableLt;
    public static final int[] styleableLu;
    public static final int[] styleableLv;
    public static final int[] styleableI;
    public static final int[] styleableJ;
    public static final int[] styleableK;
    public static final int[] styleableN;
    public static final int[] styleableLj0;
    public static final int[] styleableLk0;
    public static final int[] styleableLl0;
    public static final int[] styleableLa1;
    public static final int[] styleableLi1;
    public static final int[] styleableLj1;
    public static final int[] styleableLm1;
    public static final int[] styleableLq1;
    public static final int[] styleableLr1;
    public static final int[] styleableLs1;
    public static final int[] styleableLt1;
    public static final int[] styleableLu1;
    public static final int[] styleableLv1;
    public static final int[] styleableLw1;
    public static final int[] styleableLx1;
    public static final int[] styleableLy1;
    public static final int[] styleableLz1;
    public static final int[] styleableA1;
    public static final int[] styleableB1;
    public static final int[] styleableC1;
    public static final int[] styleableD1;
    public static final int[] styleableE1;
    public static final int[] styleableH1;
    public static final int[] styleableX1;
    public static final int[] styleableZ1;
    public static final int[] styleableLc2;
    public static final int[] styleableLd2;
    public static final int[] styleableLe2;
    public static final int[] styleableLi2;
    public static final int[] styleableLj2;
    public static final int[] styleableLk2;
    public static final int[] styleableLl2;
    public static final int[] styleableLm2;
    public static final int[] styleableLn2;
    public static final int[] styleableLo2;
    public static final int[] styleableLp2;
    public static final int[] styleableLq2;
    public static final int[] styleableLr2;
    public static final int[] styleableLs2;
    public static final int[] styleableLt2;
    public static final int[] styleableLu2;
    public static final int[] styleableLv2;
    public static final int[] styleableLw2;
    public static final int[] styleableLx2;
    public static final int[] styleableLy2;
    public static final int[] styleableLz2;
    public static final int[] styleableA2;
    public static final int[] styleableE2;
    public static final int[] styleableY2;
    public static final int[] styleableLc3;
    public static final int[] styleableLl3;
    public static final int[] styleableLw3;
    public static final int[] styleableLx3;
    public static final int[] styleableB3;
    public static final int[] styleableC3;
    public static final int[] styleableF3;
    public static final int[] styleableI3;
    public static final int[] styleableM3;
    public static final int[] styleableQ3;
    public static final int[] styleableR3;
    public static final int[] styleableX3;
    public static final int[] styleableY3;
    public static final int[] styleableZ3;
    public static final int[] styleableLa4;
    public static final int[] styleableLb4;
    public static final int[] styleableLc4;
    public static final int[] styleableLd4;
    public static final int[] styleableLe4;
    public static final int[] styleableLf4;
    public static final int[] styleableLg4;
    public static final int[] styleableLm4;
    public static final int[] styleableB4;
    public static final int[] styleableC4;
    public static final int[] styleableLk5;
    public static final int[] styleableLl5;
    public static final int[] styleableLm5;
    public static final int[] styleableLn5;
    public static final int[] styleableLo5;
    public static final int[] styleableLp5;
    public static final int[] styleableLr5;
    public static final int[] styleableLs5;
    public static final int[] styleableLt5;
    public static final int[] styleableLu5;
    public static final int[] styleableLw5;
    public static final int[] styleableLy5;
    public static final int[] styleableLz5;
    public static final int[] styleableK5;
    public static final int[] styleableL5;
    public static final int[] styleableM5;
    public static final int[] styleableN5;
    public static final int[] styleableW5;
    public static final int[] styleableX5;
    public static final int[] styleableY5;
    public static final int[] styleableZ5;
    public static final int[] styleableLa6;
    public static final int[] styleableLb6;
    public static final int[] styleableLc6;
    public static final int[] styleableLd6;
    public static final int[] styleableLh6;
    public static final int[] styleableI6;
    public static final int[] styleableW6;
    public static final int[] styleableY6;
    public static final int[] styleableLm8;
    public static final int[] styleableLq8;
    public static final int[] styleableLr8;
    public static final int[] styleableLs8;
    public static final int[] styleableLt8;
    public static final int[] styleableLu8;
    public static final int[] styleableLv8;
    public static final int[] styleableLw8;
    public static final int[] styleableLx8;
    public static final int[] styleableLy8;
    /**
     * Like every int field from here to the static block, this is a constant variable: a static
     * final primitive set from a constant expression. Its value is copied into any class that
     * reads it when that class is compiled, so editing a number here reaches such callers only
     * after they are recompiled too. Reading it also does not trigger class initialization, so the
     * static block runs only when one of the array fields is first touched.
     */
    public static final int resA = 4;
    public static final int resA0 = 15;
    public static final int resA3 = 2;
    public static final int resA4 = 13;
    /**
     * Zero is the first position of any non-empty array, and many constants here hold 0, as many
     * hold 1, 2 and so on. Repeated values are expected, because an offset only picks an id
     * together with an array. Position 0 holds 2130903105 in styleableLa but 16842931 in
     * styleableLb.
     */
    public static final int resA5 = 0;
    public static final int resA6 = 18;
    /**
     * Taken in order from resLa7 through resLz7, then resA7 through resZ7, then resLa8 through
     * resLl8, these constants climb by one from 1 to 66, with 57 and 58 skipped between resLd8 and
     * resLe8. If one array is indexed by such a run, inserting an entry in its middle means
     * raising every later number by one. A number left unchanged then reads its neighbour's id.
     */
    public static final int resA7 = 27;
    public static final int resB = 5;
    public static final int resB0 = 16;
    public static final int resB2 = 0;
    public static final int resB5 = 1;
    public static final int resB6 = 19;
    public static final int resB7 = 28;
    public static final int resC = 6;
    public static final int resC0 = 17;
    public static final int resC2 = 1;
    public static final int resC5 = 2;
    public static final int resC6 = 20;
    public static final int resC7 = 29;
    public static final int resD = 7;
    public static final int resD0 = 18;
    public static final int resD2 = 2;
    public static final int resD3 = 0;
    /**
     * resD3 and resD4 both hold 0, and resE3 and resE4 both hold 1, yet resF4 is 2 with no resF3
     * beside it. The trailing digit therefore does not line up with one fixed offset, and each
     * name has to be checked on its own before it is reused or renumbered.
     */
    public static final int resD4 = 0;
    public static final int resD5 = 3;
    public static final int resD6 = 21;
    public static final int resD7 = 30;
    public static final int resE = 8;
    public static final int resE0 = 19;
    public static final int resE3 = 1;
    public static final int resE4 = 1;
    public static final int resE5 = 4;
    public static final int resE6 = 22;
    public static final int resE7 = 31;
    public static final int resF = 9;
    public static final int resF0 = 20;
    public static final int resF1 = 0;
    public static final int resF2 = 0;
    public static final int resF4 = 2;
    public static final int resF5 = 5;
    public static final int resF6 = 23;
    public static final int resF7 = 32;
    public static final int resG = 10;
    public static final int resG0 = 21;
    public static final int resG1 = 1;
    public static final int resG2 = 1;
    public static final int resG3 = 0;
    public static final int resG4 = 3;
    public static final int resG5 = 6;
    public static final int resG6 = 24;
    public static final int resG7 = 33;
    public static final int resH = 11;
    public static final int resH0 = 22;
    public static final int resH2 = 2;
    public static final int resH3 = 1;
    public static final int resH4 = 4;
    public static final int resH5 = 7;
    public static final int resH6 = 25;
    public static final int resH7 = 34;
    public static final int resI0 = 23;
    public static final int resI1 = 0;
    public static final int resI2 = 3;
    public static final int resI4 = 5;
    public static final int resI5 = 8;
    public static final int resI7 = 35;
    public static final int resJ0 = 24;
    public static final int resJ1 = 1;
    public static final int resJ2 = 4;
    public static final int resJ3 = 0;
    public static final int resJ4 = 6;
    public static final int resJ5 = 9;
    public static final int resJ6 = 0;
    public static final int resJ7 = 36;
    public static final int resK0 = 25;
    public static final int resK1 = 2;
    public static final int resK2 = 5;
    public static final int resK3 = 1;
    public static final int resK4 = 7;
    public static final int resK6 = 1;
    public static final int resK7 = 37;
    public static final int resL = 0;
    public static final int resL0 = 26;
    public static final int resL1 = 3;
    public static final int resL2 = 6;
    public static final int resL3 = 2;
    public static final int resL4 = 8;
    public static final int resL6 = 2;
    public static final int resL7 = 38;
    public static final int resM = 1;
    public static final int resM0 = 27;
    public static final int resM1 = 4;
    public static final int resM2 = 7;
    public static final int resM4 = 9;
    public static final int resM6 = 3;
    public static final int resM7 = 39;
    public static final int resN0 = 28;
    public static final int resN1 = 5;
    public static final int resN2 = 8;
    public static final int resN3 = 0;
    public static final int resN4 = 10;
    public static final int resN6 = 4;
    public static final int resN7 = 40;
    public static final int resO = 0;
    public static final int resO0 = 29;
    public static final int resO1 = 6;
    public static final int resO2 = 9;
    public static final int resO3 = 1;
    public static final int resO4 = 11;
    public static final int resO5 = 0;
    public static final int resO6 = 5;
    public static final int resO7 = 41;
    public static final int resP = 1;
    public static final int resP0 = 30;
    public static final int resP1 = 7;
    public static final int resP2 = 10;
    public static final int resP3 = 2;
    public static final int resP4 = 12;
    public static final int resP5 = 1;
    public static final int resP6 = 6;
    public static final int resP7 = 42;
    public static final int resQ = 2;
    public static final int resQ0 = 31;
    public static final int resQ1 = 8;
    public static final int resQ2 = 11;
    public static final int resQ4 = 13;
    public static final int resQ5 = 2;
    public static final int resQ6 = 7;
    public static final int resQ7 = 43;
    public static final int resR = 3;
    public static final int resR0 = 32;
    public static final int resR1 = 9;
    public static final int resR2 = 12;
    public static final int resR4 = 14;
    public static final int resR5 = 3;
    public static final int resR6 = 8;
    public static final int resR7 = 44;
    public static final int resS = 4;
    public static final int resS0 = 33;
    public static final int resS1 = 10;
    public static final int resS2 = 13;
    public static final int resS3 = 0;
    public static final int resS4 = 15;
    public static final int resS5 = 4;
    public static final int resS6 = 9;
    public static final int resS7 = 45;
    public static final int resT = 5;
    public static final int resT0 = 34;
    public static final int resT1 = 11;
    public static final int resT2 = 14;
    public static final int resT3 = 1;
    public static final int resT4 = 16;
    public static final int resT5 = 5;
    public static final int resT6 = 10;
    public static final int resT7 = 46;
    public static final int resU = 6;
    public static final int resU0 = 35;
    public static final int resU1 = 12;
    public static final int resU2 = 15;
    public static final int resU3 = 2;
    public static final int resU4 = 17;
    public static final int resU5 = 6;
    public static final int resU6 = 12;
    public static final int resU7 = 47;
    public static final int resV = 7;
    public static final int resV0 = 36;
    /**
     * resU1 is 12 and resV1 jumps to 15, so positions 13 and 14 get no name of their own here.
     * Unnamed entries still occupy their places, so they count when positions are shifted after an
     * insertion.
     */
    public static final int resV1 = 15;
    public static final int resV2 = 16;
    public static final int resV3 = 3;
    public static final int resV4 = 18;
    public static final int resV5 = 7;
    public static final int resV6 = 14;
    public static final int resV7 = 48;
    public static final int resW = 8;
    public static final int resW0 = 37;
    public static final int resW1 = 16;
    public static final int resW2 = 19;
    public static final int resW3 = 4;
    public static final int resW4 = 19;
    public static final int resW7 = 49;
    public static final int resX = 9;
    /**
     * Same kind of gap: resW0 is 37 and resX0 is 39, leaving 38 unnamed, and that slot still
     * counts when numbers after it are shifted.
     */
    public static final int resX0 = 39;
    public static final int resX2 = 20;
    public static final int resX4 = 20;
    public static final int resX6 = 0;
    public static final int resX7 = 50;
    public static final int resY = 10;
    public static final int resY0 = 40;
    public static final int resY1 = 0;
    public static final int resY4 = 21;
    public static final int resY7 = 51;
    public static final int resZ = 11;
    public static final int resZ0 = 41;
    public static final int resZ2 = 0;
    public static final int resZ4 = 22;
    public static final int resZ6 = 0;
    public static final int resZ7 = 52;
    public static final int resLa0 = 12;
    public static final int resLa2 = 0;
    public static final int resLa3 = 1;
    public static final int resLa5 = 23;
    public static final int resLa7 = 1;
    public static final int resLa8 = 53;
    public static final int resLb0 = 13;
    public static final int resLb1 = 0;
    public static final int resLb2 = 1;
    public static final int resLb3 = 2;
    public static final int resLb5 = 24;
    public static final int resLb7 = 2;
    public static final int resLb8 = 54;
    public static final int resLc0 = 14;
    public static final int resLc1 = 1;
    public static final int resLc5 = 25;
    public static final int resLc7 = 3;
    public static final int resLc8 = 55;
    public static final int resLd0 = 15;
    public static final int resLd1 = 2;
    public static final int resLd3 = 1;
    public static final int resLd5 = 26;
    public static final int resLd7 = 4;
    public static final int resLd8 = 56;
    public static final int resLe0 = 16;
    public static final int resLe1 = 3;
    public static final int resLe3 = 2;
    public static final int resLe5 = 27;
    public static final int resLe6 = 0;
    public static final int resLe7 = 5;
    public static final int resLe8 = 59;
    public static final int resLf0 = 17;
    public static final int resLf1 = 4;
    public static final int resLf2 = 0;
    public static final int resLf3 = 3;
    public static final int resLf5 = 30;
    public static final int resLf6 = 1;
    public static final int resLf7 = 6;
    public static final int resLf8 = 60;
    public static final int resLg0 = 18;
    public static final int resLg1 = 5;
    public static final int resLg2 = 1;
    public static final int resLg3 = 4;
    public static final int resLg5 = 31;
    public static final int resLg6 = 2;
    public static final int resLg7 = 7;
    public static final int resLg8 = 61;
    public static final int resLh0 = 19;
    public static final int resLh1 = 6;
    public static final int resLh2 = 2;
    public static final int resLh3 = 6;
    /**
     * Names ending in 4 reach 0 twice, at resD4 and again here, so a shared suffix does not mean
     * one numbering. Counting on from here gives resLi4 1, resLj4 2 and so on up to resLz4 at 12.
     */
    public static final int resLh4 = 0;
    public static final int resLh5 = 32;
    public static final int resLh7 = 8;
    public static final int resLh8 = 62;
    public static final int resLi0 = 20;
    public static final int resLi3 = 7;
    public static final int resLi4 = 1;
    public static final int resLi5 = 33;
    public static final int resLi6 = 0;
    public static final int resLi7 = 9;
    public static final int resLi8 = 63;
    public static final int resLj3 = 8;
    public static final int resLj4 = 2;
    public static final int resLj5 = 34;
    public static final int resLj6 = 1;
    public static final int resLj7 = 10;
    public static final int resLj8 = 64;
    public static final int resLk1 = 0;
    public static final int resLk3 = 9;
    public static final int resLk4 = 3;
    public static final int resLk6 = 2;
    public static final int resLk7 = 11;
    public static final int resLk8 = 65;
    public static final int resLl1 = 1;
    public static final int resLl4 = 4;
    public static final int resLl6 = 3;
    public static final int resLl7 = 12;
    public static final int resLl8 = 66;
    public static final int resLm0 = 0;
    public static final int resLm3 = 0;
    public static final int resLm6 = 4;
    public static final int resLm7 = 13;
    /**
     * Among names with no trailing digit, the value 0 appears four times, at resL, resO, resLn and
     * resLw. resA instead starts at 4 and climbs to 11 at resH.
     */
    public static final int resLn = 0;
    public static final int resLn0 = 1;
    public static final int resLn1 = 0;
    public static final int resLn3 = 1;
    public static final int resLn4 = 0;
    public static final int resLn6 = 5;
    public static final int resLn7 = 14;
    public static final int resLn8 = 0;
    public static final int resLo = 1;
    public static final int resLo0 = 3;
    public static final int resLo1 = 1;
    public static final int resLo3 = 2;
    public static final int resLo4 = 1;
    public static final int resLo6 = 6;
    public static final int resLo7 = 15;
    public static final int resLo8 = 1;
    public static final int resLp = 2;
    public static final int resLp0 = 4;
    public static final int resLp1 = 2;
    public static final int resLp3 = 3;
    public static final int resLp4 = 2;
    public static final int resLp6 = 7;
    public static final int resLp7 = 16;
    public static final int resLp8 = 2;
    public static final int resLq0 = 5;
    public static final int resLq3 = 4;
    public static final int resLq4 = 3;
    public static final int resLq5 = 0;
    public static final int resLq6 = 8;
    public static final int resLq7 = 17;
    public static final int resLr0 = 6;
    public static final int resLr3 = 5;
    public static final int resLr4 = 4;
    public static final int resLr6 = 9;
    public static final int resLr7 = 18;
    public static final int resLs0 = 7;
    public static final int resLs3 = 6;
    public static final int resLs4 = 5;
    public static final int resLs6 = 10;
    public static final int resLs7 = 19;
    public static final int resLt0 = 8;
    public static final int resLt3 = 7;
    public static final int resLt4 = 6;
    public static final int resLt6 = 11;
    public static final int resLt7 = 20;
    public static final int resLu0 = 9;
    public static final int resLu3 = 8;
    public static final int resLu4 = 7;
    public static final int resLu6 = 12;
    public static final int resLu7 = 21;
    public static final int resLv0 = 10;
    public static final int resLv3 = 9;
    public static final int resLv4 = 8;
    public static final int resLv5 = 0;
    public static final int resLv6 = 13;
    public static final int resLv7 = 22;
    public static final int resLw = 0;
    public static final int resLw0 = 11;
    public static final int resLw4 = 9;
    public static final int resLw6 = 14;
    public static final int resLw7 = 23;
    public static final int resLx = 1;
    public static final int resLx0 = 12;
    public static final int resLx4 = 10;
    public static final int resLx5 = 0;
    public static final int resLx6 = 15;
    public static final int resLx7 = 24;
    public static final int resLy = 2;
    public static final int resLy0 = 13;
    public static final int resLy3 = 0;
    public static final int resLy4 = 11;
    public static final int resLy6 = 16;
    public static final int resLy7 = 25;
    public static final int resLz = 3;
    public static final int resLz0 = 14;
    public static final int resLz3 = 1;
    public static final int resLz4 = 12;
    public static final int resLz6 = 17;
    /**
     * Last constant. Declaration order follows the names, not the values, so the highest position,
     * 66, sits in resLl8 well above this line, and a search for the largest index has to cover the
     * whole block.
     */
    public static final int resLz7 = 26;

    static {
        // Runs once, when the class is initialized, assigning the arrays in the order written. The
        // JVM holds a per-class initialization lock, so a thread that touches any array field
        // waits until this whole block has finished and then sees every array assigned. Each line
        // evaluates its own array creation expression, including the zero-length one, so no two
        // fields refer to the same array object.
        styleableLa = new int[]{2130903105, 2130903112, 2130903113, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324,
                2130903325, 2130903363, 2130903380, 2130903381, 2130903412, 2130903516, 2130903523, 2130903529,
                2130903530, 2130903534, 2130903553, 2130903574, 2130903701, 2130903818, 2130903866, 2130903873,
                2130903874, 2130903977, 2130903981, 2130904107, 2130904120};
        styleableLb = new int[]{16842931};
        styleableLc = new int[]{16843071};
        styleableLd = new int[0];
        // Six entries whose first two equal the first two of styleableLa, so positions 0 and 1
        // read the same ids in both arrays. From position 2 they part, with 2130903257 here
        // against 2130903113 there, so an index above 1 cannot be carried between them.
        styleableLe = new int[]{2130903105, 2130903112, 2130903257, 2130903516, 2130903981, 2130904120};
        styleableLf = new int[]{2130903434, 2130903559};
        styleableLg = new int[]{16842994, 2130903166, 2130903167, 2130903689, 2130903690, 2130903814, 2130903929, 2130903933};
        styleableLh = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        styleableLi = new int[]{16842960, 16843161};
        // Starts with 16843161, which ends styleableLi at position 1 and is the only entry of
        // styleableZ5 at position 0. The same id thus sits at three different positions in three
        // arrays.
        styleableLj = new int[]{16843161, 16843849, 16843850, 16843851};
        styleableLk = new int[]{16842964, 16843919, 16844096, 2130903412, 2130903435, 2130903679, 2130903680, 2130903967};
        styleableLl = new int[]{2130903961, 2130903962, 2130903964, 2130903965};
        styleableLm = new int[]{2130903675, 2130903676, 2130903677};
        styleableLq = new int[]{16843033, 2130903952, 2130904105, 2130904106};
        styleableLr = new int[]{16843074, 2130904101, 2130904102, 2130904103};
        styleableLs = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // 22 entries, valid indexes 0 to 21. Its first value, 16842804, is also position 0 of
        // styleableLs, styleableLl0, styleableM3, styleableLm8 and styleableLr8.
        styleableLt = new int[]{16842804, 2130903099, 2130903100, 2130903101, 2130903102, 2130903103, 2130903393, 2130903394,
                2130903395, 2130903396, 2130903398, 2130903399, 2130903400, 2130903401, 2130903416, 2130903464,
                2130903495, 2130903504, 2130903600, 2130903682, 2130904022, 2130904077};
        // One of the longest arrays here, well over a hundred entries, written eight to a row with
        // a shorter last row. Row breaks carry no meaning, so positions are counted straight
        // across rows; for example, the third value of the second row, 2130903044, is position 10.
        styleableLu = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
                2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
                2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
                2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
                2130903073, 2130903074, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903098,
                2130903141, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903169, 2130903170,
                2130903203, 2130903215, 2130903270, 2130903271, 2130903272, 2130903274, 2130903275, 2130903276,
                2130903277, 2130903294, 2130903296, 2130903307, 2130903335, 2130903377, 2130903378, 2130903379,
                2130903383, 2130903388, 2130903405, 2130903406, 2130903409, 2130903410, 2130903411, 2130903529,
                2130903547, 2130903685, 2130903686, 2130903687, 2130903688, 2130903691, 2130903692, 2130903693,
                2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903843, 2130903844,
                2130903845, 2130903865, 2130903867, 2130903881, 2130903884, 2130903885, 2130903886, 2130903909,
                2130903910, 2130903911, 2130903912, 2130903944, 2130903945, 2130903988, 2130904045, 2130904047,
                2130904048, 2130904049, 2130904051, 2130904052, 2130904053, 2130904054, 2130904065, 2130904066,
                2130904122, 2130904123, 2130904125, 2130904126, 2130904169, 2130904183, 2130904184, 2130904185,
                2130904186, 2130904187, 2130904188, 2130904189, 2130904190, 2130904191, 2130904192};
        styleableLv = new int[]{2130903106, 2130903116, 2130903117, 2130903119, 2130903120, 2130903121, 2130903531, 2130903532,
                2130903751, 2130903824, 2130904167, 2130904168};
        styleableI = new int[]{16843065, 2130903521, 2130903554, 2130903762, 2130903922, 2130903924, 2130904134, 2130904137,
                2130904139};
        styleableJ = new int[]{2130903114, 2130903412, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903524,
                2130903817, 2130903836, 2130903838, 2130903839};
        styleableK = new int[]{16843072, 2130903568};
        // 22 entries. It holds 2130903836, 2130903838 and 2130903839 together, as styleableJ and
        // styleableLn2 do, but at different positions in each: 16 to 18 here, 9 to 11 in
        // styleableJ and 3 to 5 in styleableLn2.
        styleableN = new int[]{16843039, 16843040, 16843840, 2130903114, 2130903128, 2130903129, 2130903130, 2130903131,
                2130903132, 2130903134, 2130903135, 2130903136, 2130903510, 2130903708, 2130903709, 2130903710,
                2130903836, 2130903838, 2130903839, 2130903842, 2130903916, 2130903919};
        styleableLj0 = new int[]{2130903083};
        // 13 entries starting 16843071, 16843072. The first is the sole entry of styleableLc, and
        // the second is position 0 of styleableK but position 1 here.
        styleableLk0 = new int[]{16843071, 16843072, 2130903180, 2130903181, 2130903182, 2130903184, 2130903185, 2130903186,
                2130903326, 2130903327, 2130903329, 2130903330, 2130903332};
        // 42 entries, so 41 is the highest index it can serve. Its first row holds nine values
        // rather than eight, which matters when positions are counted row by row.
        styleableLl0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903207, 2130903208,
                2130903212, 2130903213, 2130903216, 2130903217, 2130903218, 2130903220, 2130903221, 2130903222,
                2130903223, 2130903224, 2130903225, 2130903226, 2130903231, 2130903232, 2130903233, 2130903235,
                2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903426,
                2130903522, 2130903535, 2130903539, 2130903897, 2130903916, 2130903919, 2130903926, 2130904067,
                2130904082};
        styleableLa1 = new int[]{2130903205, 2130903227, 2130903228, 2130903229, 2130903913, 2130903934, 2130903935};
        styleableLi1 = new int[]{2130903555, 2130903557, 2130903558};
        styleableLj1 = new int[]{2130903246, 2130903249};
        styleableLm1 = new int[]{2130903247, 2130903739, 2130903914};
        styleableLq1 = new int[]{2130903261, 2130903262, 2130903263, 2130903333, 2130903437, 2130903438, 2130903439, 2130903440,
                2130903441, 2130903442, 2130903443, 2130903444, 2130903451, 2130903506, 2130903754, 2130903904,
                2130903906, 2130903968, 2130904107, 2130904109, 2130904110, 2130904117, 2130904121};
        styleableLr1 = new int[]{2130903613, 2130903614};
        styleableLs1 = new int[]{16843173, 16843551, 16844359, 2130903084, 2130903596};
        styleableLt1 = new int[]{16843015, 2130903164, 2130903171, 2130903172};
        // Positions 0 to 12 match styleableLx1 value for value. styleableLx1 then inserts 16843189
        // and 16843190, so 16843551 is position 13 here but 15 there, and the ids the two share
        // after that point sit at different positions.
        styleableLu1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903089,
                2130903123, 2130903124, 2130903125, 2130903199, 2130903315, 2130903316, 2130903392, 2130903475,
                2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903483,
                2130903484, 2130903485, 2130903486, 2130903487, 2130903489, 2130903490, 2130903491, 2130903492,
                2130903493, 2130903512, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620,
                2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628,
                2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636,
                2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644,
                2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652,
                2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660,
                2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669,
                2130903670, 2130903673, 2130903678, 2130903795, 2130903796, 2130903851, 2130903858, 2130903863,
                2130903875, 2130903876, 2130903877, 2130904142, 2130904144, 2130904146, 2130904174};
        // Shares its opening 16842948 with styleableLu1, but then takes 16842965 through 16842969
        // at positions 1 to 5, where styleableLu1 has 16842960 at position 1. The two arrays
        // diverge from position 1 despite the long run of ids they have in common later.
        styleableLv1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903123, 2130903124, 2130903125,
                2130903199, 2130903239, 2130903240, 2130903241, 2130903242, 2130903243, 2130903312, 2130903315,
                2130903316, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481,
                2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903489, 2130903490,
                2130903491, 2130903492, 2130903493, 2130903512, 2130903607, 2130903615, 2130903616, 2130903617,
                2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625,
                2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633,
                2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641,
                2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649,
                2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657,
                2130903658, 2130903659, 2130903660, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666,
                2130903667, 2130903668, 2130903669, 2130903670, 2130903673, 2130903674, 2130903678};
        styleableLw1 = new int[]{2130903318, 2130903862};
        // Within the run of consecutive ids starting at 2130903615, this array lacks 2130903633
        // and 2130903656, while styleableLu1 has both. Even inside that run, no single shift maps
        // positions in one array onto the other: the gap widens by one after each missing id.
        styleableLx1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130903088, 2130903089, 2130903123, 2130903124, 2130903125, 2130903199, 2130903311, 2130903315,
                2130903316, 2130903376, 2130903392, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479,
                2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487,
                2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903512, 2130903615, 2130903616,
                2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624,
                2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632,
                2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641,
                2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649,
                2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903657, 2130903658,
                2130903659, 2130903660, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667,
                2130903668, 2130903669, 2130903670, 2130903673, 2130903678, 2130903795, 2130903796, 2130903851,
                2130903858, 2130903863, 2130903877, 2130904144, 2130904146};
        styleableLy1 = new int[]{2130903595, 2130903966};
        styleableLz1 = new int[]{16842931, 2130903610, 2130903611, 2130903612, 2130903661, 2130903671, 2130903672};
        styleableA1 = new int[]{2130903096, 2130903357, 2130903358, 2130903359, 2130903360, 2130903361, 2130903362, 2130903364,
                2130903365, 2130903366, 2130903760};
        styleableB1 = new int[]{2130903094, 2130903095, 2130903122, 2130903269, 2130903397, 2130903509, 2130903943, 2130904089};
        // Holds only 2130903412, so 0 is its one valid index. The same id is position 12 of
        // styleableLa, 3 of styleableLk, 1 of styleableD1 and 8 of styleableC4.
        styleableC1 = new int[]{2130903412};
        styleableD1 = new int[]{2130903260, 2130903412, 2130903445, 2130903522, 2130903926, 2130903930};
        styleableE1 = new int[]{2130903126, 2130903127};
        styleableH1 = new int[]{16842766, 2130903114, 2130903115, 2130903140, 2130903412, 2130903426, 2130903457, 2130903458,
                2130903522, 2130903533, 2130903753, 2130903872, 2130903897, 2130903916, 2130903919, 2130903926,
                2130904163};
        // Holds only 2130903126, which is also position 0 of styleableE1, so index 0 reads the
        // same id from both, while index 1 exists only in styleableE1.
        styleableX1 = new int[]{2130903126};
        styleableZ1 = new int[]{2130903585, 2130903683};
        styleableLc2 = new int[]{2130903496, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502};
        styleableLd2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903494, 2130903503, 2130903504, 2130903505,
                2130904151};
        styleableLe2 = new int[]{16843017, 16843264, 2130903507};
        styleableLi2 = new int[]{16842755, 16842960, 16842961};
        // Equals styleableLi2 with its middle value 16842960 left out. 16842961 therefore moves
        // from position 2 there to position 1 here, while 16842755 stays at position 0 in both.
        styleableLj2 = new int[]{16842755, 16842961};
        styleableLk2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        styleableLl2 = new int[]{16843173, 16844052};
        styleableLm2 = new int[]{2130903086, 2130903137, 2130903158, 2130903334, 2130903354, 2130903548, 2130903549, 2130903550,
                2130903551, 2130903834, 2130903899, 2130903900, 2130903901, 2130904176};
        styleableLn2 = new int[]{2130903708, 2130903709, 2130903710, 2130903836, 2130903838, 2130903839, 2130903842};
        // Begins with the same 16843551 as styleableLp2 and styleableLr2, but keeps 16843552 and
        // 16843553, which those two omit. As a result, 16843554 is position 3 here and position 1
        // in those arrays.
        styleableLo2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130903356, 2130903508, 2130903795, 2130903797, 2130904142, 2130904144,
                2130904146};
        // 21 entries, the same count as styleableLr2, and the first sixteen match it position for
        // position. They part at position 16, which reads 2130904178 here and 2130904177 there.
        // Each of the last five values is one higher than its counterpart, so any index of 16 or
        // more selects a different id in each array.
        styleableLp2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903356, 2130903508, 2130903795, 2130903797, 2130904144, 2130904146, 2130904178,
                2130904179, 2130904180, 2130904181, 2130904182};
        styleableLq2 = new int[]{2130903356, 2130903392, 2130903508, 2130903593, 2130903797, 2130903851, 2130903853, 2130903854,
                2130903855, 2130903856, 2130903936, 2130904144};
        styleableLr2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903356, 2130903508, 2130903795, 2130903797, 2130904144, 2130904146, 2130904177,
                2130904178, 2130904179, 2130904180, 2130904181};
        styleableLs2 = new int[]{2130903508, 2130903797, 2130903798, 2130903799, 2130903826, 2130903828, 2130903829, 2130904148,
                2130904149, 2130904150, 2130904171, 2130904172, 2130904173};
        // 76 entries, valid indexes 0 to 75. It leaves 2130903649 out of the run of ids starting
        // at 2130903615, which styleableLu1 includes, so positions along that run do not match
        // between the two arrays.
        styleableLt2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130903123, 2130903124, 2130903125, 2130903199, 2130903315, 2130903316, 2130903512, 2130903615,
                2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623,
                2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631,
                2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639,
                2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647,
                2130903648, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656,
                2130903657, 2130903658, 2130903659, 2130903660, 2130903662, 2130903663, 2130903664, 2130903665,
                2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903673, 2130903678, 2130903752,
                2130903756, 2130903761, 2130903765};
        styleableLu2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903381, 2130903386, 2130903757, 2130903925};
        styleableLv2 = new int[]{16842931, 16842996, 16842997, 16843137};
        styleableLw2 = new int[]{2130903552, 2130903556};
        styleableLx2 = new int[]{16843436, 16843437};
        styleableLy2 = new int[]{2130903107, 2130903108, 2130903109, 2130903110};
        styleableLz2 = new int[]{2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716};
        styleableA2 = new int[]{16843296, 2130903931, 2130903932};
        styleableE2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903114, 2130903115, 2130903342,
                2130903412, 2130903534, 2130903536, 2130903537, 2130903538, 2130903540, 2130903541, 2130903897,
                2130903916, 2130903919, 2130903969, 2130903970};
        styleableY2 = new int[]{2130903204, 2130903913, 2130903935};
        styleableLc3 = new int[]{16843277, 2130903367, 2130903368, 2130903369, 2130903370, 2130903823, 2130903883, 2130904193,
                2130904194, 2130904195};
        styleableLl3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903566, 2130903578, 2130903579, 2130903586,
                2130903587, 2130903591};
        styleableLw3 = new int[]{16843237, 2130903183, 2130903207, 2130903209, 2130903210, 2130903211, 2130903212, 2130903897,
                2130903916, 2130903919, 2130903963, 2130903969, 2130903970};
        // 2130904164 is the last entry of three arrays of different lengths: position 2 here, 1 in
        // styleableC3 and 0 in styleableLc6. styleableC3 is this array with 2130903198 removed.
        styleableLx3 = new int[]{2130903171, 2130903198, 2130904164};
        styleableB3 = new int[]{2130903382, 2130903384, 2130903385, 2130903387, 2130903601};
        styleableC3 = new int[]{2130903171, 2130904164};
        styleableF3 = new int[]{2130903916, 2130903919};
        styleableI3 = new int[]{16843958, 16844159, 2130903682};
        // Same length as styleableI3 and equal to it at positions 1 and 2. Only position 0
        // differs, with 16842804 here against 16843958 there.
        styleableM3 = new int[]{16842804, 16844159, 2130903682};
        styleableQ3 = new int[]{2130903248, 2130903594};
        styleableR3 = new int[]{2130903702, 2130903704, 2130903817, 2130903978, 2130904108};
        styleableX3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        // 23 entries. It contains five of the six values of styleableX3 but interleaves them with
        // others, so, for example, 16842960 is position 2 here and position 1 in styleableX3.
        styleableY3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903085, 2130903319,
                2130903540, 2130903541, 2130903825, 2130903923, 2130904128};
        styleableZ3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903871, 2130903971};
        styleableLa4 = new int[]{2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771};
        styleableLb4 = new int[]{2130903088, 2130903089, 2130903392, 2130903794, 2130903796, 2130903851, 2130903875, 2130903876,
                2130903877, 2130904144};
        styleableLc4 = new int[]{2130903827, 2130903830};
        styleableLd4 = new int[]{2130903092, 2130903355, 2130903607, 2130903772, 2130903795, 2130903927};
        styleableLe4 = new int[]{2130903371, 2130903608};
        styleableLf4 = new int[]{2130904019, 2130904020, 2130904021};
        styleableLg4 = new int[]{16843093, 16843097, 16843173, 2130903707, 2130903916};
        styleableLm4 = new int[]{2130903114, 2130903412, 2130903564, 2130903565, 2130903570, 2130903571, 2130903575, 2130903576,
                2130903577, 2130903589, 2130903590, 2130903591, 2130903599, 2130903758};
        styleableB4 = new int[]{2130903515, 2130903573, 2130903759, 2130903836, 2130903842};
        // 35 entries, written as one row of eight, three more of eight and a last row of three,
        // giving valid indexes 0 to 34.
        styleableC4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903143, 2130903384, 2130903385, 2130903403,
                2130903412, 2130903515, 2130903565, 2130903567, 2130903569, 2130903570, 2130903571, 2130903572,
                2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584,
                2130903588, 2130903591, 2130903592, 2130903758, 2130903916, 2130903919, 2130903972, 2130903973,
                2130903974, 2130903975, 2130904129};
        styleableLk5 = new int[]{2130903245, 2130904018};
        styleableLl5 = new int[]{2130903097, 2130903389, 2130903390, 2130903391, 2130903681, 2130903748, 2130903755, 2130903800,
                2130903821, 2130903832, 2130903898, 2130903947, 2130903948, 2130903949, 2130903950, 2130903951,
                2130904130, 2130904131, 2130904132};
        styleableLm5 = new int[]{16843126, 16843465, 2130903833};
        styleableLn5 = new int[]{2130903960};
        styleableLo5 = new int[]{16842972, 16843551, 2130903649, 2130903795, 2130904174};
        styleableLp5 = new int[]{2130903739};
        styleableLr5 = new int[]{2130903763, 2130904166};
        styleableLs5 = new int[]{2130903835, 2130903841};
        styleableLt5 = new int[]{16842948, 16842987, 16842993, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463,
                2130903609, 2130903896, 2130903942, 2130903953};
        styleableLu5 = new int[]{2130903560};
        styleableLw5 = new int[]{2130903133};
        styleableLy5 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903250, 2130903310, 2130903372, 2130903511,
                2130903542, 2130903606, 2130903878, 2130903879, 2130903907, 2130903908, 2130903976, 2130903985,
                2130904175};
        styleableLz5 = new int[]{2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903343, 2130903344, 2130903345,
                2130903346, 2130903347};
        styleableK5 = new int[]{2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903331, 2130903332, 2130903916,
                2130903919, 2130903969, 2130903970};
        styleableL5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903513, 2130903514, 2130903597, 2130903598,
                2130904090, 2130904091, 2130904092, 2130904093, 2130904094, 2130904098, 2130904099, 2130904100,
                2130904104, 2130904134, 2130904135, 2130904136, 2130904138};
        styleableM5 = new int[]{2130903938, 2130903939, 2130903940};
        styleableN5 = new int[]{16843039, 2130903076, 2130903090, 2130903111, 2130903114, 2130903115, 2130903412, 2130903749};
        styleableW5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903866};
        styleableX5 = new int[]{16842960, 2130903317};
        // Holds the same six values in the same order as styleableLh. The two come from separate
        // array creation expressions, so they are distinct objects: == between them is false,
        // while java.util.Arrays.equals returns true, and changing one leaves the other untouched.
        styleableY5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        styleableZ5 = new int[]{16843161};
        styleableLa6 = new int[]{2130903373};
        styleableLb6 = new int[]{16843044, 16843045, 16843074, 2130903928, 2130903946, 2130903986, 2130903987, 2130903989,
                2130904095, 2130904096, 2130904097, 2130904133, 2130904140, 2130904141};
        styleableLc6 = new int[]{2130904164};
        styleableLd6 = new int[]{16842754, 16842994, 16843087};
        // 26 entries running from 2130903990 to 2130904017 in order but without 2130904012 and
        // 2130904014. Position therefore stops tracking the value's distance from the first entry:
        // 2130904013 is position 22, not 23, and 2130904015 is 23.
        styleableLh6 = new int[]{2130903990, 2130903991, 2130903992, 2130903993, 2130903994, 2130903995, 2130903996, 2130903997,
                2130903998, 2130903999, 2130904000, 2130904001, 2130904002, 2130904003, 2130904004, 2130904005,
                2130904006, 2130904007, 2130904008, 2130904009, 2130904010, 2130904011, 2130904013, 2130904015,
                2130904016, 2130904017};
        styleableI6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903495, 2130903504, 2130904022, 2130904077};
        styleableW6 = new int[]{2130904072};
        // 67 entries, written as nine, then seven rows of eight, then two, so its last index is
        // 66, the largest value any constant in this class holds. An index of 67 would fall past
        // its end.
        styleableY6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903147, 2130903148,
                2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156,
                2130903157, 2130903348, 2130903349, 2130903350, 2130903351, 2130903352, 2130903353, 2130903418,
                2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903427, 2130903428, 2130903429,
                2130903430, 2130903431, 2130903432, 2130903433, 2130903436, 2130903517, 2130903518, 2130903519,
                2130903520, 2130903525, 2130903526, 2130903527, 2130903528, 2130903846, 2130903847, 2130903848,
                2130903849, 2130903850, 2130903859, 2130903860, 2130903861, 2130903868, 2130903869, 2130903870,
                2130903916, 2130903919, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959, 2130903982,
                2130903983, 2130903984};
        styleableLm8 = new int[]{16842804, 2130903424, 2130903425};
        // Carries the run 2130903320 to 2130903325 at positions 5 to 10, the same six ids that
        // styleableLa holds at positions 3 to 8. The two positions differ by two, so the same run
        // needs different index values in each array.
        styleableLq8 = new int[]{16842927, 16843072, 2130903165, 2130903258, 2130903259, 2130903320, 2130903321, 2130903322,
                2130903323, 2130903324, 2130903325, 2130903701, 2130903703, 2130903750, 2130903758, 2130903815,
                2130903816, 2130903866, 2130903977, 2130903979, 2130903980, 2130904107, 2130904111, 2130904112,
                2130904113, 2130904114, 2130904115, 2130904116, 2130904118, 2130904119};
        styleableLr8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903114};
        styleableLs8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130904142};
        styleableLt8 = new int[]{16842960, 2130903104, 2130903313, 2130903314, 2130903407, 2130903608, 2130903792, 2130903851,
                2130903954, 2130904143, 2130904145};
        styleableLu8 = new int[]{2130903317, 2130903892, 2130903893, 2130903894, 2130903895};
        styleableLv8 = new int[]{16842752, 16842970, 2130903837, 2130903840, 2130904087};
        styleableLw8 = new int[]{16842964, 2130903114, 2130903115};
        styleableLx8 = new int[]{16842948};
        // Final assignment. Once it completes, class initialization is done and every array field
        // holds its array. A new array field needs its own assignment somewhere in this block,
        // since the declarations carry no initializer.
        styleableLy8 = new int[]{16842960, 16842994, 16842995};
    }
}
