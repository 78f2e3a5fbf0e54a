package it.demo.dominio;

import java.util.Set;

// Nella classe Job ho un insieme di persone e in ogni persona ho un insieme di job,
// ottenendo infine una molti a molti

public class Job {
	/**
	 * Stays 0 until setId is called or the object is loaded from the database.
	 */
	private long id; // identificativo, corrisponde alla chiave
	private String lavoro; // e' il job vero e proprio		
	/**
	 * Null until setPersone is called, because neither constructor creates the set.
	 */
	private Set<Persona> persone; // riferimento all'insime di persone che svolgono questo job
	
	
	public Job(){}
	
	public Job(String lavoro){
		this.lavoro=lavoro;		
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	public String getLavoro() {
		return lavoro;
	}

	public void setLavoro(String lavoro) {
		this.lavoro = lavoro;
	}
	

	public Set<Persona> getPersone() {
		return persone;
	}

	public void setPersone(Set<Persona> persone) {
		this.persone = persone;
	}
	
	/**
	 * Returns only lavoro, which is null after the no-argument constructor.
	 */
	public String toString(){
		return lavoro;
	}
	
}
