package main;

// The player's character
public class Player {
    public String name;
}
