package app.model;

import app.ui.MediaItem;

import java.io.Serializable;

public class VideoItem implements Serializable {
	public String arter;
	public int cateid;
	/**
	 * Backing field for getImage and setImage.
	 */
	public String iamge;
	public int indexid;
	public String path;
	public String title;

    /**
     * Copies a MediaItem. Its name fills both arter and title, and its download url becomes path.
     */
    public static VideoItem frommlist(MediaItem item) {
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
		return this.iamge;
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
	public void setArter(String paramString){
		this.arter = paramString;
	}
	public void setCateid(int paramInt){
		this.cateid = paramInt;
	}
	public void setImage(String paramString){
		this.iamge = paramString;
	}
	public void setIndexid(int paramInt){
		this.indexid = paramInt;
	}
	public void setPath(String paramString){
		this.path = paramString;
	}
	public void setTitle(String paramString){
		this.title = paramString;
	}
}
