package app.perf.util;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * A container object which may or may not contain a non-null value. If a value is present, {@code isPresent()}
 * will return {@code true} and {@code get()} will return it.
 */
public final class OptionalValue<T> {

    /**
     * Common instance for {@code empty()}.
     */
    private static final OptionalValue<?> EMPTY = new OptionalValue<>();

    /**
     * The object this {@code OptionalValue} is storing in it's internal state.
     */
    private final T value;

    /**
     * Constructs an empty instance.
     *
     * {@code value } will be null.
     */
    private OptionalValue() {
        // Only the shared EMPTY instance is built this way, so every empty result is that one
        // object.
        this.value = null;
    }

    /**
     * Constructs an instance with the value present.
     *
     * @param value the non-null value
     * @throws NullPointerException if value is null
     */
    private OptionalValue(T value) {
        // Rejecting null here keeps the rule that a present instance never holds null, which
        // isPresent and get both rely on.
        Objects.requireNonNull(value, "value for optional is empty.");
        this.value = value;
    }

    /**
     * Returns an {@code OptionalValue} instance with no value present.
     *
     * @param <T> the type of optional value
     * @return a {@code OptionalValue} with null value present
     */
    public static<T> OptionalValue<T> empty() {
        // The unchecked cast cannot yield a wrongly typed value because EMPTY holds nothing to
        // read.
        @SuppressWarnings("unchecked")
        OptionalValue<T> t = (OptionalValue<T>)EMPTY;

        return t;
    }

    /**
     * Returns an {@code OptionalValue} with the specified present non-null value.
     *
     * @param value the value to be present, which must be non-null
     * @param <T> the class of the value
     * @return an {@code OptionalValue} with the value present
     * @throws NullPointerException if value is null
     */
    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    /**
     * Returns an {@code OptionalValue} describing the specified value, if non-null,
     * otherwise returns an empty {@code OptionalValue}.
     *
     * @param value the possibly-null value to describe
     * @param <T> the type of the value
     * @return an {@code OptionalValue} with a present value if the specified value
     * is non-null, otherwise an empty {@code OptionalValue}
     */
    public static <T> OptionalValue<T>  ofNullable(T value) {
        // Null maps to the shared EMPTY; of only ever receives non-null input from here.
        return value == null ? empty() : of(value);
    }

    /**
     * If a value is present in this {@code OptionalValue}, returns the value, otherwise throws {@code NoSuchElementException}.
     *
     * @return the non-null value held by this {@code OptionalValue}
     * @throws NoSuchElementException if there is no value present
     *
     * @see OptionalValue#isPresent()
     */
    public T get() {
        // Null alone marks an empty instance; check isPresent first to avoid this exception.
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * Return {@code true} if there is a value present, otherwise {@code false}.
     *
     * @return {@code true} if there is a value present, otherwise {@code false}
     */
    public boolean isPresent() {
        return value != null;
    }
}
