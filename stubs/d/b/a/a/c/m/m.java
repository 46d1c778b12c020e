package d.b.a.a.c.m;

/**
 * Stand-in for the Cast framework's session provider type. No provider is made here.
 */
public abstract class m {
}
