/*
 * Declares an empty class with no fields or methods.
 */
package com.allebex.pacifi;

public class SharedPreferences {

}
