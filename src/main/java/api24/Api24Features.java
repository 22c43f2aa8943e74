package api24;

import features.Features;

/**
 * The features of API 24 and newer.
 */
public class Api24Features extends Features {
}
