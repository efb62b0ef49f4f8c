/*
 * Checks that TopicList equality ignores element order. Two lists holding the same two Topic
 * objects in swapped order must be equal and must hash alike, since equal objects must share a
 * hash code.
 */
package app.topics;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class TopicListTest {
    @Test
    public void listsOfTheSameTopicsInAnotherOrderAreEqualAndHashAlike() {
        Topic sports = new Topic(10, 2L, 5L);
        Topic music = new Topic(20, 2L, 5L);
        TopicList one = new TopicList(Arrays.asList(sports, music));
        TopicList other = new TopicList(Arrays.asList(music, sports));
        assertEquals(one, other);
        assertEquals(one.hashCode(), other.hashCode());
    }
}
