package app.ui;

/**
 * One item of a bundled JSON listing: an album (level 1) or a track (level 0) of the album at position
 * wcategory.
 */
public class MediaItem {
	public String images;
	public String name;
	public String downurl;
	public int cateid;
	public int indexid;
	public int wcategory;

	public String getImages() {
		return this.images;
	}
	public String getName() {
		return this.name;
	}
	public String getDownurl() {
		return this.downurl;
	}
	public int getCateid() {
		return this.cateid;
	}
	public int getIndexid() {
		return this.indexid;
	}
	public int getWcategory() {
		return this.wcategory;
	}
}
