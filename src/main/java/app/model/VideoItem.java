/*
 * A serializable track entry with public fields and matching getters and setters. The fragments
 * build these from MediaItem objects through fromMediaItem and pass whole lists of them to
 * AppNavigator.
 */
package app.model;

import app.ui.MediaItem;

import java.io.Serializable;

public class VideoItem implements Serializable {
	public String arter;
	public int cateid;
	public String image;
	public int indexid;
	public String path;
	public String title;

    /**
     * Copies one MediaItem across. Its name fills both arter and title, and its download URL
     * becomes path. Its images, cateid and indexid carry over unchanged.
     */
    public static VideoItem fromMediaItem(MediaItem item) {
        VideoItem vi = new VideoItem();
        vi.setImage(item.getImages());
        vi.setArter(item.getName());
        vi.setPath(item.getDownurl());
        vi.setTitle(item.getName());
        vi.setCateid(item.getCateid());
        vi.setIndexid(item.getIndexid());
        return vi;
    }

    public String getArter() {
		return this.arter;
	}
	public int getCateid(){
		return this.cateid;
	}
	public String getImage(){
		return this.image;
	}
	public int getIndexid(){
		return this.indexid;
	}
	public String getPath(){
		return this.path;
	}
	public String getTitle(){
		return this.title;
	}
	public void setArter(String arter){
		this.arter = arter;
	}
	public void setCateid(int cateid){
		this.cateid = cateid;
	}
	public void setImage(String image){
		this.image = image;
	}
	public void setIndexid(int indexid){
		this.indexid = indexid;
	}
	public void setPath(String path){
		this.path = path;
	}
	public void setTitle(String title){
		this.title = title;
	}
}
