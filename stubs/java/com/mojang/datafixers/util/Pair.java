// Stand-in for DataFixerUpper's Pair, which the mod only names in a signature.
package com.mojang.datafixers.util;

public class Pair<F, S> {
}
