package it.demo.dominio;

import java.util.HashSet;
import java.util.Set;

// Un dipartimento ha un insieme di persone e ogni persona ha il riferimento al suo dipartimento,
// cosi' la navigabilita' e' bidirezionale

public class Dipartimento {
	private long id; // identificativo, corrisponde alla chiave id_dipartimento
	private String nome;
	private String sede;
	private Set<Persona> persone = new HashSet<Persona>(); // persone che lavorano nel dipartimento
	
	
	public Dipartimento(){}
	
	public Dipartimento(String nome, String sede){
		this.nome=nome;
		this.sede=sede;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getSede() {
		return sede;
	}

	public void setSede(String sede) {
		this.sede = sede;
	}

	public Set<Persona> getPersone() {
		return persone;
	}

	public void setPersone(Set<Persona> persone) {
		this.persone = persone;
	}
	
	// aggiunge una persona al dipartimento
	public void aggiugiPersona(Persona persona){
		persone.add(persona);
	}
	
	public String toString(){
		return nome+" "+sede+" "+persone;
	}
	
}
