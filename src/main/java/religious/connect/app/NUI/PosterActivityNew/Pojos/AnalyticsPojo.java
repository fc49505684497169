/*
 * Plain holder for eighteen String fields and one boolean, each with a getter and setter. It has
 * two constructors: the no-argument one leaves every String null and the flag false, and the
 * nine-argument one fills only part of the fields.
 */
package religious.connect.app.NUI.PosterActivityNew.Pojos;

public class AnalyticsPojo {

	private String en;
	private String ht;
	private String lt;
	private String mt;
	private String nt;
	private String pl;
	private String sn;
	private String un;
	private String v;
	private String vt;
	private String ui;
	private String fn;
	private String mi;
	private String vi;
	private String la;
	private String et;
	private String st;
	private String si;
	/**
	 * Primitive boolean, so it defaults to false instead of null and is read through isIt rather
	 * than a get method.
	 */
	private boolean it;

	/**
	 * Leaves all eighteen Strings null and the boolean false; callers fill them through setters.
	 */
	public AnalyticsPojo() {
	}

	public String getEn() {
		return en;
	}

	public String getEt() {
		return et;
	}

	public String getFn() {
		return fn;
	}

	public String getHt() {
		return ht;
	}

	public String getLa() {
		return la;
	}

	public String getLt() {
		return lt;
	}

	public String getMi() {
		return mi;
	}

	public String getMt() {
		return mt;
	}

	public String getNt() {
		return nt;
	}

	public String getPl() {
		return pl;
	}

	public String getSi() {
		return si;
	}

	public String getSn() {
		return sn;
	}

	public String getSt() {
		return st;
	}

	public String getUi() {
		return ui;
	}

	public String getUn() {
		return un;
	}

	public String getV() {
		return v;
	}

	public String getVi() {
		return vi;
	}

	public String getVt() {
		return vt;
	}

	public boolean isIt() {
		return it;
	}

	public void setEn(String en) {
		this.en = en;
	}

	public void setEt(String et) {
		this.et = et;
	}

	public void setFn(String fn) {
		this.fn = fn;
	}

	public void setHt(String ht) {
		this.ht = ht;
	}

	public void setIt(boolean it) {
		this.it = it;
	}

	public void setLa(String la) {
		this.la = la;
	}

	public void setLt(String lt) {
		this.lt = lt;
	}

	public void setMi(String mi) {
		this.mi = mi;
	}

	public void setMt(String mt) {
		this.mt = mt;
	}

	public void setNt(String nt) {
		this.nt = nt;
	}

	public void setPl(String pl) {
		this.pl = pl;
	}

	public void setSi(String si) {
		this.si = si;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setSt(String st) {
		this.st = st;
	}

	public void setUi(String ui) {
		this.ui = ui;
	}

	public void setUn(String un) {
		this.un = un;
	}

	public void setV(String v) {
		this.v = v;
	}

	public void setVi(String vi) {
		this.vi = vi;
	}

	public void setVt(String vt) {
		this.vt = vt;
	}

	/**
	 * Sets only ui, fn, mi, vi, la, et, st, si and it; the other ten Strings (en through vt) stay
	 * null until their setters are called.
	 */
	public AnalyticsPojo(String ui, String fn, String mi, String vi,
						 String la, String et, String st, String si, boolean it) {
		this.ui=ui;
		this.fn=fn;
		this.mi=mi;
		this.vi=vi;
		this.la=la;
		this.et=et;
		this.st=st;
		this.si=si;
		this.it=it;
	}
}
