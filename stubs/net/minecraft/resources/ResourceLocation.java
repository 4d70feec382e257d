// Stand-in of the game: a resource's namespace and path.
package net.minecraft.resources;

public class ResourceLocation {
    private final String name;

    /**
     * Unchecked here, unlike the game.
     */
    public ResourceLocation(String namespace, String path) { name = namespace + ":" + path; }

    @Override public String toString() { return name; }
}
