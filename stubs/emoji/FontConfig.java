// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig, whose metadata loader the library
// keeps package-private: metadataLoader is that loader.
package emoji;

public class FontConfig {
    public FontMetadataLoader metadataLoader = new FontMetadataLoader();
}
