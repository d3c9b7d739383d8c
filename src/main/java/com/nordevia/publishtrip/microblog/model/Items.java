/*
 * Describes one search-result item as nested beans: an Id holding a video id, and a Snippet
 * holding a publish time, a title and Thumbnails. Thumbnails in turn hold a Medium and a High
 * entry with one url each. The nested types are non-static inner classes, so each instance can
 * only be created through an enclosing Items instance. Every toString builds a "ClassPojo [...]"
 * string and pulls in the nested objects' toString through string concatenation, so printing an
 * Items prints the whole tree.
 */
package com.nordevia.publishtrip.microblog.model;

public class Items {
private Id id;

private Snippet snippet;

public Id getId ()
{
    return id;
}

public void setId (Id id)
{
    this.id = id;
}

public Snippet getSnippet ()
{
    return snippet;
}

public void setSnippet (Snippet snippet)
{
    this.snippet = snippet;
}

@Override
public String toString()
{
    // Example: an Id with videoId "v1" and no snippet gives "ClassPojo [id = ClassPojo [videoId =
    // v1], snippet = null]"; null fields print as "null" rather than throwing.
    return "ClassPojo [id = "+id+", snippet = "+snippet+"]";
}
    public class High
    {
        private String url;

        public String getUrl ()
        {
            return url;
        }

        public void setUrl (String url)
        {
            this.url = url;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [url = "+url+"]";
        }
    }
    public class Medium
    {
        private String url;

        public String getUrl ()
        {
            return url;
        }

        public void setUrl (String url)
        {
            this.url = url;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [url = "+url+"]";
        }
    }
    
    public class Thumbnails
    {
        private Medium medium;

        private High high;

        /**
         * getDefault and setDefault read and write the medium field; there is no separate field
         * behind the "default" name.
         */
        public Medium getDefault ()
        {
            return medium;
        }

        public High getHigh ()
        {
            return high;
        }

        public void setDefault (Medium medium)
        {
            this.medium = medium;
        }

        public void setHigh (High high)
        {
            this.high = high;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [medium = "+medium+", high = "+high+"]";
        }
    }
    public class Snippet
    {
        private String publishedAt;

        private String title;

        private Thumbnails thumbnails;

        public String getPublishedAt ()
        {
            return publishedAt;
        }

        public Thumbnails getThumbnails ()
        {
            return thumbnails;
        }

        public String getTitle ()
        {
            return title;
        }

        public void setPublishedAt (String publishedAt)
        {
            this.publishedAt = publishedAt;
        }

        public void setThumbnails (Thumbnails thumbnails)
        {
            this.thumbnails = thumbnails;
        }

        public void setTitle (String title)
        {
            this.title = title;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [publishedAt = "+publishedAt+", title = "+title+", thumbnails = "+thumbnails+"]";
        }
    }
    public class Id
    {
        private String videoId;

        public String getVideoId ()
        {
            return videoId;
        }

        public void setVideoId (String videoId)
        {
            this.videoId = videoId;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [videoId = "+videoId+"]";
        }
    }
}
